/*
 * Binds the five views of a two-goods row holder: the constructor finds each one by id in the
 * given view and stores it in the holder's fields, and unbind nulls them. unbind may run only
 * once, since it clears its own holder reference and a repeat call throws.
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

public class TwoGoodsAdapter$TwoGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is what the repeat-call check tests.
   */
  private TwoGoodsAdapter.TwoGoodsHolder target;

  @UiThread
  public TwoGoodsAdapter$TwoGoodsHolder_ViewBinding(TwoGoodsAdapter.TwoGoodsHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type. The quoted name
    // appears only in the failure message.
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);
    target.riv_popular_goods = Utils.findRequiredViewAsType(source, R.id.riv_popular_goods, "field 'riv_popular_goods'", RoundedImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale_price, "field 'tv_goods_sale_price'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoGoodsAdapter.TwoGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind fails at the check above.
    this.target = null;

    target.ll_root_view = null;
    target.riv_popular_goods = null;
    target.tv_goods_name = null;
    target.tv_goods_sale_price = null;
    target.tv_goods_price = null;
  }
}
