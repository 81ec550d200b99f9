/*
 * Fills the view fields of a CheckAdapter.DeliverHolder from its item layout and later clears
 * them. The constructor looks up nine views by resource id in the source view and stores each one
 * in the matching holder field. unbind sets those same fields back to null, and it may run only
 * once per instance because it drops its target reference as it goes.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class CheckAdapter$DeliverHolder_ViewBinding implements Unbinder {
  private CheckAdapter.DeliverHolder target;

  /**
   * Each lookup throws if its id is absent from source or the view found is not of the requested
   * class, and the quoted field name appears in that error. Fields assigned before a failing
   * lookup keep their views.
   */
  @UiThread
  public CheckAdapter$DeliverHolder_ViewBinding(CheckAdapter.DeliverHolder target, View source) {
    this.target = target;

    target.ll_goods_list = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'll_goods_list'", LinearLayout.class);
    target.tv_ideal_money = Utils.findRequiredViewAsType(source, R.id.tv_ideal_money, "field 'tv_ideal_money'", TextView.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_delivery_price = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tv_delivery_price'", TextView.class);
    target.rl_goods_e_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_e_price, "field 'rl_goods_e_price'", RelativeLayout.class);
    target.tv_goods_e_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_e_price, "field 'tv_goods_e_price'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_subtotal_price = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'tv_subtotal_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAdapter.DeliverHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as used even while the
    // holder's views are being nulled.
    this.target = null;

    target.ll_goods_list = null;
    target.tv_ideal_money = null;
    target.iv_hint = null;
    target.tv_goods_price = null;
    target.tv_delivery_price = null;
    target.rl_goods_e_price = null;
    target.tv_goods_e_price = null;
    target.et_remark = null;
    target.tv_subtotal_price = null;
  }
}
