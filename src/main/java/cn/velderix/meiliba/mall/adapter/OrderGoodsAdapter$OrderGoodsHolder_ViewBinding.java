/*
 * Fills the six view fields of an OrderGoodsAdapter.OrderGoodsHolder by looking up each id in the
 * item view, and clears them again in unbind. Each lookup uses ButterKnife's required-view helper,
 * which fails when an id is absent or has the wrong type and names the field in its message.
 * unbind is meant to run once per binding.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class OrderGoodsAdapter$OrderGoodsHolder_ViewBinding implements Unbinder {
    private OrderGoodsAdapter.OrderGoodsHolder target;

    @UiThread
    public OrderGoodsAdapter$OrderGoodsHolder_ViewBinding(OrderGoodsAdapter.OrderGoodsHolder target, View view) {
        this.target = target;
        // These ids must match the @BindView annotations on the holder fields.
        target.iv_goods_photo = Utils.findRequiredViewAsType(view, R.id.iv_goods_photo, "field 'iv_goods_photo'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_drawback = Utils.findRequiredViewAsType(view, R.id.tv_drawback, "field 'tv_drawback'", TextView.class);
        target.tv_goods_sku = Utils.findRequiredViewAsType(view, R.id.tv_goods_sku, "field 'tv_goods_sku'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tv_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGoodsAdapter.OrderGoodsHolder target = this.target;
        // The target is set to null before the fields are cleared, so a second call takes the else
        // branch and throws.
        if (target != null) {
            this.target = null;
            target.iv_goods_photo = null;
            target.tv_title = null;
            target.tv_drawback = null;
            target.tv_goods_sku = null;
            target.tv_price = null;
            target.tv_number = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
