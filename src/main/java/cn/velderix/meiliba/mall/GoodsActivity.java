/*
 * Shows one goods and lets the user buy it. initView wires the title bar and asks the presenter
 * for the goods by the id parsed from string_goods_id. bindData stores the GoodsDetail, fills each
 * section from it, and last asks for the panorama photos, whose answer decides whether the
 * panorama switch shows. The sections share goodsDetail and deliverType: the delivery dialog and
 * the spec sheet both update deliverType. The sheet's answer then either goes to the presenter's
 * add-to-cart or opens CheckActivity with the chosen line. The rotation sensor listens only while
 * the panorama shows, and onPause drops it.
 */
package cn.velderix.meiliba.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.Map;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.mall.adapter.CommentImageAdapter;
import cn.velderix.meiliba.mall.dialog.DeliveryDialog;
import cn.velderix.meiliba.mall.dialog.GoodsSkuDialog;
import cn.velderix.meiliba.mall.dialog.ProductRealDialog;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.GoodsDetail;
import cn.velderix.meiliba.mall.presenterImpl.GoodsPresenterImpl;
import cn.velderix.meiliba.mall.view.GoodsView;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.view.RoundMessageView;
import cn.velderix.meiliba.view.ShareBottomSheetDialogFragment;

/**
 * 商品详情 (the goods in extra "goodsID"): photos (or its panorama, turned with the phone), name and
 * prices (the e-member price for e-members), the coupons the user can use on it, how it comes, its
 * brand, its newest comment and its details; the bottom bar goes to customer service and the cart,
 * and adds the goods to the cart or buys it now through the spec sheet.
 */
public class GoodsActivity extends BaseActivity<GoodsPresenterImpl> implements GoodsView {

    /**
     * Holds the id as text; goodsId() parses it on every call, so text that is not a number
     * throws.
     */
    String string_goods_id;

    NestedScrollView scrollView;
    FrameLayout fl_goods_title;
    TextView tv_goods_title;
    BGABanner banner_goods;
    ImageView iv_panorama;
    ImageView iv_switch_panorama;
    TextView tv_goods_name;
    TextView tv_goods_desc;
    TextView tv_goods_sale_price;
    TextView tv_goods_price;
    TextView tv_delivery_type;
    RelativeLayout rl_delivery_select;
    TextView tv_coupon_count;
    RelativeLayout rl_coupon_select;
    RoundedImageView iv_goods_brand;
    TextView tv_goods_brand_desc;
    RelativeLayout rl_all_comment;
    RoundedImageView riv_comment_avatar;
    TextView tv_comment_user_name;
    ImageView iv_comment_user_level;
    TextView tv_comment_date;
    TextView tv_comment_goods_sku;
    TextView tv_comment_content;
    LinearLayout ll_goods_back;
    LinearLayout ll_goods_share;
    LinearLayout ll_goods_title;
    LinearLayout ll_goods_service;
    RoundMessageView rm_cart;
    LinearLayout ll_goods_cart;
    RecyclerView rv_comment_image;
    LinearLayout ll_goods_detail;
    LinearLayout ll_cart_and_buy;
    TextView tv_cart;
    TextView tv_buy;
    LinearLayout ll_product_real;
    LinearLayout ll_comment_content;
    LinearLayout ll_brand;
    TextView tv_e_goods_sale_price;
    TextView tv_e_goods_price;
    TextView tv_e_goods_sell_number;
    TextView tv_e_goods_e_member_price;
    TextView tv_e_member_sale;
    LinearLayout ll_e_member_price;
    TextView tv_goods_sell_number;
    LinearLayout ll_not_e_member_price;
    TextView tv_e_member_price;
    LinearLayout ll_e_member_buy;

    /**
     * Null until bindData. onShareClick checks it, while the other handlers that read it are wired
     * only after it is set.
     */
    private GoodsDetail goodsDetail;
    /** How the goods comes: 1 by express, 2 picked up at a store. */
    private int deliverType = DeliveryDialog.DELIVER_EXPRESS;
    /**
     * Panorama photo addresses from getGoodsImagesSuccess; the switch shows only when this holds
     * any.
     */
    private final ArrayList<String> panoramas = new ArrayList<>();
    /**
     * Created on the first switch to the panorama and null until then, which onPause and onResume
     * check.
     */
    private SensorManager sensorManager;
    private final SensorEventListener rotationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A fresh 3×3 rotation matrix and a three-value orientation array are made for each
            // sensor event.
            float[] rotation = new float[9];
            float[] orientation = new float[3];
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            // orientation[0] is the azimuth in radians. With 8 photos, an azimuth of 0 gives
            // π/(2π)·8 = 4, −π gives 0, and +π gives 8, which showPanorama clamps to 7.
            SensorManager.getOrientation(rotation, orientation);
            // The azimuth (-pi..pi) picks the photo taken from that side.
            showPanorama((int) ((orientation[0] + Math.PI) / (2 * Math.PI) * panoramas.size()));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected int layoutRes() {
        return R.layout.activity_goods;
    }

    @Override
    protected GoodsPresenterImpl createPresenter() {
        return new GoodsPresenterImpl(this);
    }

    @Override
    protected void initView() {
        InitTitle();
        // The goods is loaded only once, here; onRestart refreshes only the cart count.
        mPresenter.loadData(goodsId());
    }

    private int goodsId() {
        return Integer.parseInt(string_goods_id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the cart or check-out: the cart may hold other goods now.
        if (LocalDataSource.getmInstance().isLogin()) {
            mPresenter.loadCartGoodsNumber();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // sensorManager stays null until the panorama has first been shown, so there is nothing to
        // unregister before that.
        if (sensorManager != null) {
            sensorManager.unregisterListener(rotationListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers only if the panorama was still showing when the screen paused.
        if (sensorManager != null && iv_panorama.getVisibility() == View.VISIBLE) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (sensor != null) {
                sensorManager.registerListener(rotationListener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    private void InitTitle() {
        ll_goods_back.setOnClickListener(new GoodsActivityTitleClickListener(this));
        ll_goods_share.setOnClickListener(new GoodsActivityTitleSecondClickListener(this));
        // The title bar shows the goods' name once its photos have scrolled away.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                tv_goods_title.setVisibility(y > banner_goods.getHeight() ? View.VISIBLE : View.INVISIBLE));
    }

    void onBackClick(View view) {
        finish();
    }

    void onShareClick(View view) {
        // Sharing needs the loaded goods; before bindData the click does nothing.
        if (goodsDetail != null) {
            share(goodsDetail.getEvipShareUrl());
        }
    }

    private void share(String url) {
        // Title, description and cover photo come from the goods; only the link differs between
        // plain and e-member sharing.
        ShareBottomSheetDialogFragment.newInstance(goodsDetail.getCl_Name(), goodsDetail.getCl_Description(),
                goodsDetail.getCl_ContentPhoto(), url).show(getSupportFragmentManager(), "ShareBottomSheetDialogFragment");
    }

    @Override
    public void bindData(GoodsDetail goods) {
        // Stored first, because every Init step below reads goodsDetail.
        goodsDetail = goods;
        tv_goods_title.setText(goods.getCl_Name());
        InitBanner();
        InitGoodsDesc();
        InitCouponViewAndDeliveryView();
        InitBrand();
        InitProductReal();
        InitComment();
        InitDetail();
        InitBottomView();
        // Asked last, after the page is built; its answer decides whether the panorama switch
        // shows.
        mPresenter.getGoodsImages(goodsId());
    }

    @Override
    public void bindDataFail() {
        // Without the goods there is nothing to add to the cart or buy.
        ll_cart_and_buy.setVisibility(View.GONE);
    }

    private void InitBanner() {
        // Copied into a new list so the fallback below can add to it without changing the goods'
        // own list.
        ArrayList<String> photos = new ArrayList<>(goodsDetail.getGoodsContent().getPhotos().getPhotos());
        // With no gallery photos, the single content photo fills the banner so it is not empty.
        if (photos.isEmpty()) {
            photos.add(goodsDetail.getCl_ContentPhoto());
        }
        banner_goods.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                Glide.with(GoodsActivity.this).load(model).into(itemView));
        // A tap opens the full-screen gallery at the tapped position, over the same photo list.
        banner_goods.setDelegate((BGABanner.Delegate<ImageView, String>) (banner, itemView, model, position) ->
                IntentHandler.goBannerPic(GoodsActivity.this, photos.toArray(new String[0]), position));
        banner_goods.setData(photos, null);
    }

    private void InitGoodsDesc() {
        tv_goods_name.setText(goodsDetail.getCl_Name());
        tv_goods_desc.setText(goodsDetail.getCl_Description());
        String price = getString(R.string.string_price, Utils.getPrice(goodsDetail.getCl_CurrentPrice()));
        String originalPrice = getString(R.string.string_price, Utils.getPrice(goodsDetail.getCl_OriginalPrice()));
        String sellNumber = getString(R.string.mall_sell_number, goodsDetail.getCl_SellNum());
        LoginInfo info = LocalDataSource.getmInstance().getLoginUserInfo();
        // A price above 0 means the goods has an e-member price at all.
        boolean eMemberPrice = goodsDetail.getCl_EVipPrice() > 0;
        // Both must hold: the goods has an e-member price, and a logged-in user has opened
        // e-membership. A logged-out user (info null) gets the plain view.
        if (eMemberPrice && info != null && info.getIsOpenEmember() == 1) {
            // An e-member sees the price members pay, and earns by sharing the goods.
            ll_e_member_price.setVisibility(View.VISIBLE);
            ll_not_e_member_price.setVisibility(View.GONE);
            tv_e_goods_e_member_price.setText(getString(R.string.string_price, Utils.getPrice(goodsDetail.getCl_EVipPrice())));
            tv_e_member_sale.setText(getString(R.string.mall_e_member_sale, Utils.getSale(goodsDetail.getCl_EVipDiscount())));
            tv_e_goods_sale_price.setText(price);
            tv_e_goods_price.setText(originalPrice);
            // OR-ing in the flag adds strike-through while keeping the paint's existing flags.
            tv_e_goods_price.getPaint().setFlags(tv_e_goods_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_e_goods_sell_number.setText(sellNumber);
            ll_e_member_price.setOnClickListener(new GoodsActivityGoodsDescSecondClickListener(this));
        } else {
            ll_e_member_price.setVisibility(View.GONE);
            ll_not_e_member_price.setVisibility(View.VISIBLE);
            tv_goods_sale_price.setText(price);
            tv_goods_price.setText(originalPrice);
            tv_goods_price.getPaint().setFlags(tv_goods_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_goods_sell_number.setText(sellNumber);
            // Offers becoming an e-member only when the goods has an e-member price to show.
            ll_e_member_buy.setVisibility(eMemberPrice ? View.VISIBLE : View.GONE);
            tv_e_member_price.setText(getString(R.string.mall_e_member_price, Utils.getPrice(goodsDetail.getCl_EVipPrice())));
            // The login info read at binding time is handed to the listener, so a logged-out state
            // here leads to the login screen.
            ll_e_member_buy.setOnClickListener(new GoodsActivityGoodsDescClickListener(this, info));
        }
    }

    /** Not an e-member yet: logged out, log in first; else the e-member card's page. */
    void onEMemberBuyClick(LoginInfo info, View view) {
        if (info == null) {
            IntentHandler.goLogin(this);
        } else {
            jump2Path(ARouterJumpPath.eVipReNewPath);
        }
    }

    /** An e-member shares the goods under their own id. */
    void onEMemberShareClick(View view) {
        // The share link gains a shareUserId parameter holding the logged-in user's id.
        share(goodsDetail.getEvipShareUrl() + "&shareUserId=" + LocalDataSource.getmInstance().getUserId());
    }

    private void InitCouponViewAndDeliveryView() {
        // 1 means coupons can be used on this goods.
        if (goodsDetail.getCl_IsUseCoupon() == 1) {
            // The usable-coupon count is asked for only for a logged-in user; otherwise the count
            // text stays as laid out, and a tap leads to login.
            if (LocalDataSource.getmInstance().isLogin()) {
                CouponDTO dto = new CouponDTO();
                dto.setReadType("1");
                dto.setExcludeIds("");
                CouponDTO.ItemListBean item = new CouponDTO.ItemListBean();
                item.setCl_ProId(goodsId());
                // A single item with this goods at its current price, so the count covers coupons
                // usable on this goods alone.
                item.setCl_Money(Utils.getPrice(goodsDetail.getCl_CurrentPrice()));
                item.setCl_TreatmentId("");
                ArrayList<CouponDTO.ItemListBean> items = new ArrayList<>();
                items.add(item);
                dto.setItemList(items);
                mPresenter.loadCouponNumber(dto);
            }
            rl_coupon_select.setOnClickListener(new GoodsActivityCouponAndDeliveryClickListener(this));
        } else {
            tv_coupon_count.setText(R.string.text_goods_not_use_coupon);
        }
        // 0: either way, chosen by the user; else only the way the goods names.
        if (goodsDetail.getCl_DeliverType() != 0) {
            // A goods with a fixed delivery way keeps it, and the row gets no click handler, so it
            // can't be changed.
            deliverType = goodsDetail.getCl_DeliverType();
        } else {
            rl_delivery_select.setOnClickListener(new GoodsActivityCouponAndDeliverySecondClickListener(this));
        }
        // Shown in both cases; for 0 the default express way stays until the user picks another.
        showDeliverType();
    }

    private void showDeliverType() {
        // Any value other than express shows the store text.
        tv_delivery_type.setText(deliverType == DeliveryDialog.DELIVER_EXPRESS ? R.string.text_delivery : R.string.text_self_help_store);
    }

    /** The user's coupons. */
    void onCouponClick(View view) {
        if (!LocalDataSource.getmInstance().isLogin()) {
            IntentHandler.goLogin(this);
            return;
        }
        IntentHandler.goTicketActivity(this);
    }

    void onDeliveryClick(View view) {
        DeliveryDialog dialog = new DeliveryDialog();
        // The chosen way is kept so that the spec sheet starts from it.
        dialog.setDeliveryDialogListener(type -> {
            deliverType = type;
            showDeliverType();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void InitBrand() {
        GoodsDetail.GoodsContent content = goodsDetail.getGoodsContent();
        // When isBrands() is true the brand row is hidden; otherwise getBrands() supplies the
        // photo and the text.
        if (content.isBrands()) {
            ll_brand.setVisibility(View.GONE);
            return;
        }
        ll_brand.setVisibility(View.VISIBLE);
        Glide.with(this).load(content.getBrands().getPhoto()).into(iv_goods_brand);
        tv_goods_brand_desc.setText(content.getBrands().getContent());
    }

    private void InitProductReal() {
        ll_product_real.setOnClickListener(new GoodsActivityProductRealClickListener(this));
    }

    void onProductRealClick(View view) {
        new ProductRealDialog().show(getSupportFragmentManager(), "");
    }

    private void InitComment() {
        rl_all_comment.setOnClickListener(new GoodsActivityCommentClickListener(this));
        // When isCl_OrderComment() is true the comment block is hidden. The all-comments row stays
        // clickable either way, since its listener is set above.
        if (goodsDetail.isCl_OrderComment()) {
            ll_comment_content.setVisibility(View.GONE);
            return;
        }
        GoodsDetail.ClOrderComment comment = goodsDetail.getCl_OrderComment();
        ll_comment_content.setVisibility(View.VISIBLE);
        Glide.with(this).load(comment.getUserDTO().getPhoto()).into(riv_comment_avatar);
        tv_comment_user_name.setText(comment.getUserDTO().getUserName());
        int[] levels = {R.drawable.my_vip_v1_icon_28x28, R.drawable.my_vip_v2_icon_28x28, R.drawable.my_vip_v3_icon_28x28,
                R.drawable.my_vip_v4_icon_28x28, R.drawable.my_vip_v5_icon_28x28, R.drawable.my_vip_v6_icon_28x28, R.drawable.my_vip_v7_icon_28x28};
        int level = comment.getUserDTO().getVipLevel();
        // Levels 1 to 7 pick icons v1 to v7; any other value, for example 0 or 9, falls back to
        // the v1 icon.
        iv_comment_user_level.setImageResource(levels[level >= 1 && level <= levels.length ? level - 1 : 0]);
        // The stored time is divided by 1000 before formatting, so 1500000000000 becomes
        // 1500000000.
        tv_comment_date.setText(DateUtils.getUnixTime(comment.getCl_GmtCreate() / 1000));
        StringBuilder sku = new StringBuilder();
        if (comment.getGoodsFormat() != null) {
            for (Map.Entry<String, String> entry : comment.getGoodsFormat().entrySet()) {
                // Each spec becomes name, full-width colon, value and three spaces, for example
                // "colour：red   size：L   "; a null map leaves the line empty.
                sku.append(entry.getKey()).append("：").append(entry.getValue()).append("   ");
            }
        }
        tv_comment_goods_sku.setText(sku);
        tv_comment_content.setText(comment.getCl_Content());
        rv_comment_image.setVisibility(comment.getPhotos().isEmpty() ? View.GONE : View.VISIBLE);
        // Comment photos are laid out four to a row.
        rv_comment_image.setLayoutManager(new GridLayoutManager(this, 4));
        rv_comment_image.setAdapter(new CommentImageAdapter(this, new ArrayList<>(comment.getPhotos())));
    }

    /** All the goods' comments. */
    void onAllCommentClick(View view) {
        // The goods id goes to CommentActivity as an int extra.
        startActivity(new Intent(this, CommentActivity.class).putExtra(CommentActivity.INTENT_INT_GOODS_ID, goodsId()));
    }

    private void InitDetail() {
        // Cleared first so that binding again does not stack the detail photos twice.
        ll_goods_detail.removeAllViews();
        for (String photo : goodsDetail.getGoodsContent().getDetail_content()) {
            ImageView image = new ImageView(this);
            // With full width and adjusted bounds, each photo keeps its aspect ratio across the
            // page.
            image.setAdjustViewBounds(true);
            ll_goods_detail.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(photo).into(image);
        }
    }

    private void InitBottomView() {
        // The cart badge starts from the count sent with the goods; adding to the cart and
        // onRestart update it later.
        rm_cart.setMessageNumber(goodsDetail.getShoppingCardTotal());
        ll_goods_service.setOnClickListener(new GoodsActivityBottomViewClickListener(this));
        ll_goods_cart.setOnClickListener(new GoodsActivityBottomViewSecondClickListener(this));
        // Goods taken off sale can't be bought.
        ll_cart_and_buy.setVisibility(goodsDetail.getCl_Status() == 1 ? View.VISIBLE : View.GONE);
        tv_cart.setOnClickListener(new GoodsActivityBottomViewThirdClickListener(this));
        tv_buy.setOnClickListener(new GoodsActivityBottomViewFourthClickListener(this));
    }

    /** Customer service, for the logged-in user. */
    void onServiceClick(View view) {
        if (!LocalDataSource.getmInstance().isLogin()) {
            IntentHandler.goLogin(this);
            return;
        }
        // The image loader is set before each start of the customer-service screen, and the user
        // is identified there by their own user id.
        MQImage.setImageLoader(new MQGlideImageLoader4());
        startActivity(new MQIntentBuilder(this).setCustomizedId(LocalDataSource.getmInstance().getUserId()).build());
    }

    void onCartClick(View view) {
        if (!LocalDataSource.getmInstance().isLogin()) {
            IntentHandler.goLogin(this);
            return;
        }
        IntentHandler.startCartActivity(this);
    }

    void onAddCartClick(View view) {
        showSku(GoodsSkuDialog.TYPE_CART);
    }

    void onBuyClick(View view) {
        showSku(GoodsSkuDialog.TYPE_BUY);
    }

    /** The spec sheet, for the logged-in user; its line goes to the cart or to check-out. */
    private void showSku(int type) {
        // Login is checked before the sheet opens, for both cart and buy.
        if (!LocalDataSource.getmInstance().isLogin()) {
            IntentHandler.goLogin(this);
            return;
        }
        // The sheet opens with the current delivery way and may change it.
        GoodsSkuDialog dialog = new GoodsSkuDialog(goodsDetail, type, deliverType);
        dialog.setGoodsSkuDialogListener((skuType, amount, goodsFormat, chosenDeliverType) -> {
            // The sheet's choice also becomes this page's deliverType, so the delivery row matches
            // it.
            deliverType = chosenDeliverType;
            showDeliverType();
            if (skuType == GoodsSkuDialog.TYPE_CART) {
                mPresenter.addCart(goodsId(), deliverType, amount, goodsFormat);
            } else {
                // Buy now skips the cart: CheckActivity gets the id as a long, plus the amount,
                // the delivery way and the chosen spec.
                startActivity(new Intent(this, CheckActivity.class)
                        .putExtra(CheckActivity.INTENT_NOW_BUY_GOODS_ID, (long) goodsId())
                        .putExtra(CheckActivity.INTENT_NOW_BUY_AMOUNT, amount)
                        .putExtra(CheckActivity.INTENT_NOW_BUY_DELIVER_TYPE, deliverType)
                        .putExtra(CheckActivity.INTENT_NOW_BUY_FORMAT, goodsFormat));
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void bindCartGoodsNumberSuccess(int number) {
        rm_cart.setMessageNumber(number);
    }

    @Override
    public void bindCartGoodsNumberFail() {
    }

    @Override
    public void addCartSuccess(int cartNumber) {
        // The cart count returned after adding replaces the badge.
        rm_cart.setMessageNumber(cartNumber);
        showToast(R.string.mall_add_cart_success);
    }

    @Override
    public void addCartFail() {
    }

    @Override
    public void getGoodsImagesSuccess(ArrayList<String> imageList) {
        // The list is replaced, not appended to, so a repeated answer does not double the photos;
        // a null list leaves it empty and the switch hidden.
        panoramas.clear();
        if (imageList != null) {
            panoramas.addAll(imageList);
        }
        InitRotationVector();
    }

    @Override
    public void getGoodsImagesFail() {
        iv_switch_panorama.setVisibility(View.GONE);
    }

    private void InitRotationVector() {
        // Hidden when there are no panorama photos, so showPanorama is only reached when the list
        // holds at least one.
        iv_switch_panorama.setVisibility(panoramas.isEmpty() ? View.GONE : View.VISIBLE);
        iv_switch_panorama.setOnClickListener(new GoodsActivityRotationVectorClickListener(this));
    }

    /** Photos or panorama: the panorama turns with the phone while it shows. */
    void onSwitchPanoramaClick(View view) {
        // A second tap goes back to the photo banner and stops listening to the sensor.
        if (iv_panorama.getVisibility() == View.VISIBLE) {
            iv_panorama.setVisibility(View.GONE);
            banner_goods.setVisibility(View.VISIBLE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(rotationListener);
            }
            return;
        }
        iv_panorama.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the banner's height, which the title bar's scroll check
        // reads.
        banner_goods.setVisibility(View.INVISIBLE);
        // Starts on the first photo until the first sensor event arrives.
        showPanorama(0);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            // Without a rotation sensor, the panorama simply stays on its first photo.
            sensorManager.registerListener(rotationListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void showPanorama(int index) {
        // The index is clamped into 0 to size − 1; with 8 photos, 8 shows photo 7 and −1 shows
        // photo 0.
        Glide.with(this).load(panoramas.get(Math.max(0, Math.min(index, panoramas.size() - 1)))).into(iv_panorama);
    }

    @Override
    public void bindCouponNumberSuccess(ArrayList<CouponNumber> couponNumber) {
        // Only the first entry's count is read; an empty answer counts as 0 and shows the
        // no-coupon text.
        int count = couponNumber.isEmpty() ? 0 : couponNumber.get(0).getCl_CanUseCounponCount();
        tv_coupon_count.setText(count > 0 ? getString(R.string.string_how_much_coupon, count) : getString(R.string.text_empty_coupon));
    }

    @Override
    public void bindCouponNumberFail() {
    }
}
