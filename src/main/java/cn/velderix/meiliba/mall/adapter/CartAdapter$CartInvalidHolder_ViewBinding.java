/*
 * ButterKnife Unbinder for the invalid cart row. The constructor finds each view by id under the
 * row's root view and stores it in the matching CartInvalidHolder field. unbind later clears those
 * fields, so it must follow construction and may run only once.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class CartAdapter$CartInvalidHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartInvalidHolder target;

  @UiThread
  public CartAdapter$CartInvalidHolder_ViewBinding(CartAdapter.CartInvalidHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.ll_invalid_cart = Utils.findRequiredViewAsType(source, R.id.ll_invalid_cart, "field 'll_invalid_cart'", LinearLayout.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
    target.riv_goods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'riv_goods'", RoundedImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_sku = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'tv_goods_sku'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartInvalidHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer holds the
    // holder even if clearing a field throws.
    this.target = null;

    target.ll_invalid_cart = null;
    target.tv_brand = null;
    target.tv_delivery_type = null;
    target.riv_goods = null;
    target.tv_goods_name = null;
    target.tv_goods_sku = null;
    target.tv_goods_price = null;
  }
}
