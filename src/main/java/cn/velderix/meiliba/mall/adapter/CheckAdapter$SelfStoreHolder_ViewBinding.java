/*
 * Fills the view fields of a CheckAdapter.SelfStoreHolder from its item layout and later clears
 * them. The first six lookups cover the pick-up store block: the select row, the address block,
 * name, phone and address text, and the phone row. The remaining eight cover the goods list,
 * points, prices, coupon discount, remark and subtotal views. unbind nulls all fourteen fields and
 * works only once per instance.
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

public class CheckAdapter$SelfStoreHolder_ViewBinding implements Unbinder {
  private CheckAdapter.SelfStoreHolder target;

  /**
   * Each lookup throws if its id is missing from source or is bound to a view of another class,
   * and the quoted field name is used in the message. Lookups run in order, so fields before a
   * failing id stay assigned. This holder has no delivery fee field, unlike the delivery holder.
   */
  @UiThread
  public CheckAdapter$SelfStoreHolder_ViewBinding(CheckAdapter.SelfStoreHolder target,
      View source) {
    this.target = target;

    // These six store views are bound in addition to the layout shared with the delivery row, so
    // the self-pick-up layout must define all of these ids.
    target.rl_select_self_store = Utils.findRequiredViewAsType(source, R.id.rl_select_self_store, "field 'rl_select_self_store'", RelativeLayout.class);
    target.rl_store_address = Utils.findRequiredViewAsType(source, R.id.rl_store_address, "field 'rl_store_address'", RelativeLayout.class);
    target.tv_self_store_name = Utils.findRequiredViewAsType(source, R.id.tv_self_store_name, "field 'tv_self_store_name'", TextView.class);
    target.tv_self_store_tel = Utils.findRequiredViewAsType(source, R.id.tv_self_store_tel, "field 'tv_self_store_tel'", TextView.class);
    target.tv_self_store_address = Utils.findRequiredViewAsType(source, R.id.tv_self_store_address, "field 'tv_self_store_address'", TextView.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.ll_goods_list = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'll_goods_list'", LinearLayout.class);
    target.tv_ideal_money = Utils.findRequiredViewAsType(source, R.id.tv_ideal_money, "field 'tv_ideal_money'", TextView.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.rl_goods_e_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_e_price, "field 'rl_goods_e_price'", RelativeLayout.class);
    target.tv_goods_e_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_e_price, "field 'tv_goods_e_price'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_subtotal_price = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'tv_subtotal_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAdapter.SelfStoreHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, even if a later step were to
    // fail.
    this.target = null;

    // Every field set in the constructor is reset here, so the holder keeps no reference to any
    // view of the unbound layout.
    target.rl_select_self_store = null;
    target.rl_store_address = null;
    target.tv_self_store_name = null;
    target.tv_self_store_tel = null;
    target.tv_self_store_address = null;
    target.rl_phone = null;
    target.ll_goods_list = null;
    target.tv_ideal_money = null;
    target.iv_hint = null;
    target.tv_goods_price = null;
    target.rl_goods_e_price = null;
    target.tv_goods_e_price = null;
    target.et_remark = null;
    target.tv_subtotal_price = null;
  }
}
