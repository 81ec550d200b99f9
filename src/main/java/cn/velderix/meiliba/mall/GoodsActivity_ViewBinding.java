/*
 * Binds the views of a GoodsActivity layout into the activity's fields and clears them again. A
 * constructor looks up every view once, each by resource id and expected class, and stores it on
 * the target; unbind later nulls the same fields and drops the target reference. The pair must be
 * used in that order: construct once, unbind once, since a second unbind throws. Because each
 * lookup is required, a layout missing any listed id or holding a view of another type makes the
 * constructor fail before the remaining fields are set.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundMessageView;

import com.makeramen.roundedimageview.RoundedImageView;

public class GoodsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound; set by the constructor and nulled by unbind, which uses
     * null to detect a repeated call.
     */
    private GoodsActivity target;

    @UiThread
    public GoodsActivity_ViewBinding(GoodsActivity target) {
        // Uses the window's decor view as the search root, so every id must be found somewhere in
        // the activity's whole window hierarchy, and the activity's content must already be set
        // for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception whose message uses the quoted field description when
        // the id is absent or the view is of a different class, and fields assigned before the
        // failure stay set.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.fl_goods_title = Utils.findRequiredViewAsType(source, R.id.fl_goods_title, "field 'fl_goods_title'", FrameLayout.class);
        target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
        target.banner_goods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'banner_goods'", BGABanner.class);
        target.iv_panorama = Utils.findRequiredViewAsType(source, R.id.iv_panorama, "field 'iv_panorama'", ImageView.class);
        target.iv_switch_panorama = Utils.findRequiredViewAsType(source, R.id.iv_switch_panorama, "field 'iv_switch_panorama'", ImageView.class);
        // Name, description and price texts are bound as plain TextView, so any TextView subclass
        // in the layout is accepted.
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tv_goods_desc'", TextView.class);
        target.tv_goods_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale_price, "field 'tv_goods_sale_price'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
        // The delivery and coupon rows are bound as RelativeLayout, so their layout declarations
        // must use that class or a subclass.
        target.rl_delivery_select = Utils.findRequiredViewAsType(source, R.id.rl_delivery_select, "field 'rl_delivery_select'", RelativeLayout.class);
        target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
        target.rl_coupon_select = Utils.findRequiredViewAsType(source, R.id.rl_coupon_select, "field 'rl_coupon_select'", RelativeLayout.class);
        // The brand image and comment avatar are bound as RoundedImageView, a stricter type than
        // ImageView; an ordinary ImageView under these ids would fail the type check.
        target.iv_goods_brand = Utils.findRequiredViewAsType(source, R.id.iv_goods_brand, "field 'iv_goods_brand'", RoundedImageView.class);
        target.tv_goods_brand_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand_desc, "field 'tv_goods_brand_desc'", TextView.class);
        target.rl_all_comment = Utils.findRequiredViewAsType(source, R.id.rl_all_comment, "field 'rl_all_comment'", RelativeLayout.class);
        target.riv_comment_avatar = Utils.findRequiredViewAsType(source, R.id.riv_comment_avatar, "field 'riv_comment_avatar'", RoundedImageView.class);
        target.tv_comment_user_name = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tv_comment_user_name'", TextView.class);
        target.iv_comment_user_level = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_level, "field 'iv_comment_user_level'", ImageView.class);
        target.tv_comment_date = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tv_comment_date'", TextView.class);
        target.tv_comment_goods_sku = Utils.findRequiredViewAsType(source, R.id.tv_comment_goods_sku, "field 'tv_comment_goods_sku'", TextView.class);
        target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
        target.ll_goods_back = Utils.findRequiredViewAsType(source, R.id.ll_goods_back, "field 'll_goods_back'", LinearLayout.class);
        target.ll_goods_share = Utils.findRequiredViewAsType(source, R.id.ll_goods_share, "field 'll_goods_share'", LinearLayout.class);
        target.ll_goods_title = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'll_goods_title'", LinearLayout.class);
        target.ll_goods_service = Utils.findRequiredViewAsType(source, R.id.ll_goods_service, "field 'll_goods_service'", LinearLayout.class);
        // rm_cart must be the app's RoundMessageView, not a plain view, for the cast to pass.
        target.rm_cart = Utils.findRequiredViewAsType(source, R.id.rm_cart, "field 'rm_cart'", RoundMessageView.class);
        target.ll_goods_cart = Utils.findRequiredViewAsType(source, R.id.ll_goods_cart, "field 'll_goods_cart'", LinearLayout.class);
        // rv_comment_image is only bound here; no adapter or layout manager is set by this class.
        target.rv_comment_image = Utils.findRequiredViewAsType(source, R.id.rv_comment_image, "field 'rv_comment_image'", RecyclerView.class);
        target.ll_goods_detail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'll_goods_detail'", LinearLayout.class);
        target.ll_cart_and_buy = Utils.findRequiredViewAsType(source, R.id.ll_cart_and_buy, "field 'll_cart_and_buy'", LinearLayout.class);
        target.tv_cart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tv_cart'", TextView.class);
        target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        target.ll_product_real = Utils.findRequiredViewAsType(source, R.id.ll_product_real, "field 'll_product_real'", LinearLayout.class);
        target.ll_comment_content = Utils.findRequiredViewAsType(source, R.id.ll_comment_content, "field 'll_comment_content'", LinearLayout.class);
        target.ll_brand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'll_brand'", LinearLayout.class);
        // The tv_e_* fields and the e-member price containers, like the rest, receive references
        // only; text and visibility stay as the layout defines until the activity changes them.
        target.tv_e_goods_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_e_goods_sale_price, "field 'tv_e_goods_sale_price'", TextView.class);
        target.tv_e_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_e_goods_price, "field 'tv_e_goods_price'", TextView.class);
        target.tv_e_goods_sell_number = Utils.findRequiredViewAsType(source, R.id.tv_e_goods_sell_number, "field 'tv_e_goods_sell_number'", TextView.class);
        target.tv_e_goods_e_member_price = Utils.findRequiredViewAsType(source, R.id.tv_e_goods_e_member_price, "field 'tv_e_goods_e_member_price'", TextView.class);
        target.tv_e_member_sale = Utils.findRequiredViewAsType(source, R.id.tv_e_member_sale, "field 'tv_e_member_sale'", TextView.class);
        target.ll_e_member_price = Utils.findRequiredViewAsType(source, R.id.ll_e_member_price, "field 'll_e_member_price'", LinearLayout.class);
        target.tv_goods_sell_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_number, "field 'tv_goods_sell_number'", TextView.class);
        target.ll_not_e_member_price = Utils.findRequiredViewAsType(source, R.id.ll_not_e_member_price, "field 'll_not_e_member_price'", LinearLayout.class);
        target.tv_e_member_price = Utils.findRequiredViewAsType(source, R.id.tv_e_member_price, "field 'tv_e_member_price'", TextView.class);
        target.ll_e_member_buy = Utils.findRequiredViewAsType(source, R.id.ll_e_member_buy, "field 'll_e_member_buy'", LinearLayout.class);
    }

    /**
     * Marked CallSuper, so a subclass overriding unbind must call this implementation to clear
     * these fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the method clear this.target before nulling the fields while
        // still reaching the activity.
        GoodsActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference stops this binding object from keeping the activity reachable.
        this.target = null;
        // Nulling each field releases the activity's references to the view tree, and code reading
        // these fields after unbind gets null; the list mirrors the constructor's one to one, so a
        // new binding there needs a matching line here.
        target.scrollView = null;
        target.fl_goods_title = null;
        target.tv_goods_title = null;
        target.banner_goods = null;
        target.iv_panorama = null;
        target.iv_switch_panorama = null;
        target.tv_goods_name = null;
        target.tv_goods_desc = null;
        target.tv_goods_sale_price = null;
        target.tv_goods_price = null;
        target.tv_delivery_type = null;
        target.rl_delivery_select = null;
        target.tv_coupon_count = null;
        target.rl_coupon_select = null;
        target.iv_goods_brand = null;
        target.tv_goods_brand_desc = null;
        target.rl_all_comment = null;
        target.riv_comment_avatar = null;
        target.tv_comment_user_name = null;
        target.iv_comment_user_level = null;
        target.tv_comment_date = null;
        target.tv_comment_goods_sku = null;
        target.tv_comment_content = null;
        target.ll_goods_back = null;
        target.ll_goods_share = null;
        target.ll_goods_title = null;
        target.ll_goods_service = null;
        target.rm_cart = null;
        target.ll_goods_cart = null;
        target.rv_comment_image = null;
        target.ll_goods_detail = null;
        target.ll_cart_and_buy = null;
        target.tv_cart = null;
        target.tv_buy = null;
        target.ll_product_real = null;
        target.ll_comment_content = null;
        target.ll_brand = null;
        target.tv_e_goods_sale_price = null;
        target.tv_e_goods_price = null;
        target.tv_e_goods_sell_number = null;
        target.tv_e_goods_e_member_price = null;
        target.tv_e_member_sale = null;
        target.ll_e_member_price = null;
        target.tv_goods_sell_number = null;
        target.ll_not_e_member_price = null;
        target.tv_e_member_price = null;
        target.ll_e_member_buy = null;
    }
}
