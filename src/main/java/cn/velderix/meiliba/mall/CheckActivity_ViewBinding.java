/*
 * Binds CheckActivity's views to fields by id and clears them on unbind: the address name, phone
 * and detail texts, the address container with its filled and empty panels, the order list, the
 * total price and submit texts, the scrolling content, the confirm card and an empty view. The
 * one-argument constructor searches the activity's decor view; the other searches a given root.
 * Utils.findRequiredViewAsType casts each view to its expected class and throws when an id is
 * missing.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    // The address texts, rl_address and the two address panels are bound separately, so the
    // activity can switch between the filled and empty panels.
    target.tv_address_username = Utils.findRequiredViewAsType(source, R.id.tv_address_username, "field 'tv_address_username'", TextView.class);
    target.tv_address_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tv_address_phone'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    target.ll_address_empty = Utils.findRequiredViewAsType(source, R.id.ll_address_empty, "field 'll_address_empty'", LinearLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_submit_order = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'tv_submit_order'", TextView.class);
    // The content scroller must be a NestedScrollView and the confirm area a CardView in the
    // layout, or the typed lookup fails.
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    target.cv_confirm_submit = Utils.findRequiredViewAsType(source, R.id.cv_confirm_submit, "field 'cv_confirm_submit'", CardView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckActivity target = this.target;
    // Each binding can be unbound once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twelve fields leaves the activity holding no view references after unbind.
    target.tv_address_username = null;
    target.tv_address_phone = null;
    target.tv_address_detail = null;
    target.rl_address = null;
    target.ll_address_info = null;
    target.ll_address_empty = null;
    target.rv_order_list = null;
    target.tv_total_price = null;
    target.tv_submit_order = null;
    target.sv_content = null;
    target.cv_confirm_submit = null;
    target.ll_empty_view = null;
  }
}
