/*
 * Binds seven views of the logistics screen to fields of LogisticsInfoActivity by resource id, and
 * clears them again on unbind. The constructor looks up each required view under a root view and
 * casts it to the field's type. unbind sets the same fields to null so the activity stops holding
 * the views. Construct the binding once the layout is in place, and call unbind exactly once.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  private LogisticsInfoActivity target;

  @UiThread
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type; the quoted field name is used in that error message.
    target.iv_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'iv_goods_photo'", RoundedImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.auto_link_tv_delivery_number = Utils.findRequiredViewAsType(source, R.id.auto_link_tv_delivery_number, "field 'auto_link_tv_delivery_number'", AutoLinkTextView.class);
    target.tv_delivery_name = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tv_delivery_name'", TextView.class);
    target.auto_link_tv_delivery_phone = Utils.findRequiredViewAsType(source, R.id.auto_link_tv_delivery_phone, "field 'auto_link_tv_delivery_phone'", AutoLinkTextView.class);
    target.ll_contact_phone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'll_contact_phone'", LinearLayout.class);
    target.rv_time_line = Utils.findRequiredViewAsType(source, R.id.rv_time_line, "field 'rv_time_line'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_photo = null;
    target.tv_goods_name = null;
    target.auto_link_tv_delivery_number = null;
    target.tv_delivery_name = null;
    target.auto_link_tv_delivery_phone = null;
    target.ll_contact_phone = null;
    target.rv_time_line = null;
  }
}
