/*
 * Binds the order screen's layout views into fields of OrderMallActivity and later releases them.
 * The constructor finds each id under a root view, casts it to the field's type and assigns it
 * directly into the activity, so those fields cannot be private. unbind clears the same fields and
 * drops this object's reference to the activity. It works once per instance, and a second call
 * throws. Both entry points are marked for the UI thread, where Android views must be touched.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class OrderMallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as spent.
   */
  private OrderMallActivity target;

  @UiThread
  public OrderMallActivity_ViewBinding(OrderMallActivity target) {
    // Searches from the window's decor view, the top of the activity's view tree, so any id in the
    // content view is reachable; call it after setContentView, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups see only source and its descendants, so a view outside that subtree fails as missing.
   */
  @UiThread
  public OrderMallActivity_ViewBinding(OrderMallActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with a message built from the quoted field
    // description, if the id is absent or the view is not of the given class. Lookups run top to
    // bottom, so a failure at ll_service leaves the fields above it set, leaves those below unset,
    // and aborts the constructor.
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.iv_count_down = Utils.findRequiredViewAsType(source, R.id.iv_count_down, "field 'iv_count_down'", ImageView.class);
    target.tv_order_count_down = Utils.findRequiredViewAsType(source, R.id.tv_order_count_down, "field 'tv_order_count_down'", TextView.class);
    target.ll_order_follow = Utils.findRequiredViewAsType(source, R.id.ll_order_follow, "field 'll_order_follow'", LinearLayout.class);
    target.tv_order_follow = Utils.findRequiredViewAsType(source, R.id.tv_order_follow, "field 'tv_order_follow'", TextView.class);
    target.ll_delivery_info = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info, "field 'll_delivery_info'", LinearLayout.class);
    target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
    target.tv_address_username = Utils.findRequiredViewAsType(source, R.id.tv_address_username, "field 'tv_address_username'", TextView.class);
    target.tv_address_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tv_address_phone'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    // Both the ll_delivery_info group and the ll_store_self_info group are required, so the layout
    // must define the ids of both groups.
    target.ll_store_self_info = Utils.findRequiredViewAsType(source, R.id.ll_store_self_info, "field 'll_store_self_info'", LinearLayout.class);
    target.tv_self_store_name = Utils.findRequiredViewAsType(source, R.id.tv_self_store_name, "field 'tv_self_store_name'", TextView.class);
    target.tv_self_store_tel = Utils.findRequiredViewAsType(source, R.id.tv_self_store_tel, "field 'tv_self_store_tel'", TextView.class);
    target.tv_self_store_address = Utils.findRequiredViewAsType(source, R.id.tv_self_store_address, "field 'tv_self_store_address'", TextView.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerView.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.tv_goods_total_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tv_goods_total_price'", TextView.class);
    target.tv_delivery_price = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tv_delivery_price'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.ll_e_coupon_price = Utils.findRequiredViewAsType(source, R.id.ll_e_coupon_price, "field 'll_e_coupon_price'", LinearLayout.class);
    target.tv_e_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_e_coupon_price, "field 'tv_e_coupon_price'", TextView.class);
    target.tv_final_price = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tv_final_price'", TextView.class);
    target.tv_order_sn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.ll_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'll_pay_time'", LinearLayout.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.ll_delivery_time = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'll_delivery_time'", LinearLayout.class);
    target.tv_delivery_name = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tv_delivery_name'", TextView.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMallActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the clearing below after the field is
    // nulled.
    this.target = null;

    // Fields are cleared in the order the constructor set them. A new bound field needs both a
    // lookup and a clearing line here, or its view stays referenced after unbind.
    target.tv_order_status = null;
    target.iv_count_down = null;
    target.tv_order_count_down = null;
    target.ll_order_follow = null;
    target.tv_order_follow = null;
    target.ll_delivery_info = null;
    target.tv_delivery_type = null;
    target.tv_address_username = null;
    target.tv_address_phone = null;
    target.tv_address_detail = null;
    target.ll_store_self_info = null;
    target.tv_self_store_name = null;
    target.tv_self_store_tel = null;
    target.tv_self_store_address = null;
    target.rl_phone = null;
    target.rv_goods_list = null;
    target.ll_service = null;
    target.tv_goods_total_price = null;
    target.tv_delivery_price = null;
    target.tv_coupon_price = null;
    target.ll_e_coupon_price = null;
    target.tv_e_coupon_price = null;
    target.tv_final_price = null;
    target.tv_order_sn = null;
    target.tv_order_time = null;
    target.ll_pay_time = null;
    target.tv_pay_time = null;
    target.ll_delivery_time = null;
    target.tv_delivery_name = null;
    target.tv_delivery_time = null;
    target.ll_pay_type = null;
    target.tv_pay_type = null;
    target.tv_remark = null;
  }
}
