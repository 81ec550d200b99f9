/*
 * ButterKnife Unbinder for the normal cart row, which has more views than the invalid row: a
 * selection toggle, quantity minus and plus buttons, and a tappable goods area. The constructor
 * looks up every view by id under the row's root view and assigns it to the matching
 * CartNormalHolder field. unbind nulls the same fields again. Construction must come first, and
 * unbind may be called only once.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class CartAdapter$CartNormalHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartNormalHolder target;

  @UiThread
  public CartAdapter$CartNormalHolder_ViewBinding(CartAdapter.CartNormalHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another class; the quoted name
    // appears in the error message. So item_normal_cart must contain every id listed here.
    target.ll_normal_cart = Utils.findRequiredViewAsType(source, R.id.ll_normal_cart, "field 'll_normal_cart'", LinearLayout.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
    // iv_select only shows the selected state, while ll_select is the area that receives taps; the
    // adapter relies on having both views.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.riv_goods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'riv_goods'", RoundedImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_sku = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'tv_goods_sku'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_minus = Utils.findRequiredViewAsType(source, R.id.tv_goods_minus, "field 'tv_goods_minus'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.tv_goods_plus = Utils.findRequiredViewAsType(source, R.id.tv_goods_plus, "field 'tv_goods_plus'", TextView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartNormalHolder target = this.target;
    // unbind nulls target, so a repeated call finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no views after
    // unbinding.
    target.ll_normal_cart = null;
    target.tv_brand = null;
    target.tv_delivery_type = null;
    target.iv_select = null;
    target.ll_select = null;
    target.riv_goods = null;
    target.tv_goods_name = null;
    target.tv_goods_sku = null;
    target.tv_goods_price = null;
    target.tv_goods_minus = null;
    target.tv_goods_number = null;
    target.tv_goods_plus = null;
    target.ll_goods = null;
  }
}
