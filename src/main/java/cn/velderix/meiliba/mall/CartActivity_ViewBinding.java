/*
 * Binds CartActivity's cart list, empty-cart panel, select-all controls, total price and settle
 * text to views found by id, and clears them on unbind. The one-argument constructor searches the
 * activity's decor view; the other searches the given root. Each lookup throws when its id is
 * missing.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // The cart list must be a SwipeMenuRecyclerView in the layout or the typed lookup fails.
    target.rv_cart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rv_cart'", SwipeMenuRecyclerView.class);
    target.ll_empty_cart = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'll_empty_cart'", LinearLayout.class);
    target.iv_all_select = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iv_all_select'", ImageView.class);
    target.ll_all_select = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'll_all_select'", LinearLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_want_settle_account = Utils.findRequiredViewAsType(source, R.id.tv_want_settle_account, "field 'tv_want_settle_account'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // Each binding can be unbound once; a repeated call throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity holding no view references after unbind.
    target.rv_cart = null;
    target.ll_empty_cart = null;
    target.iv_all_select = null;
    target.ll_all_select = null;
    target.tv_total_price = null;
    target.tv_want_settle_account = null;
  }
}
