package cn.velderix.meiliba;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.util.HashMap;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.meiliba.activities.home.video.HomeVideoActivity;
import cn.velderix.meiliba.activities.interact.ticketcode.TicketCodeActivity;
import cn.velderix.meiliba.activities.main.livebroadcast.LiveActivity;
import cn.velderix.meiliba.activities.main.meirong.MeirongActivity;
import cn.velderix.meiliba.activities.others.search.SearchActivity;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivity;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivityNoToolBar;
import cn.velderix.meiliba.activities.web.WebRequestCode;
import cn.velderix.meiliba.activities.wode.TicketActivity;
import cn.velderix.meiliba.activities.wode.vipcardticket.VipCardTicketActivity;
import cn.velderix.meiliba.activities.yueba.findshop.FindShopActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.BannerPicActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceDetailIntentData;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceOrderInfo;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.data.model.CouponListBean;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.im.IMLogin;
import cn.velderix.meiliba.mall.BrandMallActivity;
import cn.velderix.meiliba.mall.CartActivity;
import cn.velderix.meiliba.mall.DrawbackWebActivity;
import cn.velderix.meiliba.mall.GoodsActivity;
import cn.velderix.meiliba.mall.SearchMallActivity;
import cn.velderix.meiliba.mall.SelfMallActivity;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.SPUtil;

/**
 * The screens' ways to each other.
 */
public class IntentHandler {

    /**
     * Picks an image from the gallery; the result comes back with the request code.
     */
    public static void goAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goLogin(Activity activity) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.loginPath);
    }

    public static void goShouyeWebActivity(Activity activity, String url) {
        activity.startActivity(new Intent(activity, ShouyeWebActivity.class).putExtra("WEB_URL", url));
    }

    public static void goShouyeWebActivityNoToolBar(Activity activity, String url) {
        activity.startActivity(new Intent(activity, ShouyeWebActivityNoToolBar.class).putExtra("WEB_URL", url));
    }

    public static void goVipCenterActivity(Activity activity, int level) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("vc_level", level);
        ARouterJump.jump2Path(activity, ARouterJumpPath.vipcenterPath, values);
    }

    /**
     * A member card's stored value, points, coupons, projects and spending.
     */
    public static void goVipCardTicketActivity(Activity activity, WodeCardList.VipCardListBean card, String userCode) {
        activity.startActivity(new Intent(activity, VipCardTicketActivity.class)
                .putExtra(VipCardTicketActivity.CARD, card)
                .putExtra(VipCardTicketActivity.USER_CODE, userCode));
    }

    public static void goTicketActivity(Activity activity) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.couponPath);
    }

    public static void goVipDetailsActivity(Activity activity, int requestCode) {
        ARouterJump.jump2PathForResult(activity, ARouterJumpPath.vipdetailPath, null, requestCode);
    }

    public static void goServiceDetail(Activity activity, String cityCode, String id) {
        goServiceDetail(activity, cityCode, id, "", "", "", "", "", "");
    }

    /**
     * The service's detail; with a shop it goes on to reserve there.
     */
    public static void goServiceDetail(Activity activity, String cityCode, String id, String shopId, String shopName,
                                       String empId, String empName, String shopBeginTime, String shopEndTime) {
        HashMap<String, Object> values = new HashMap<>();
        values.put(ServiceDetailIntentData.CITY_CODE, cityCode);
        values.put(ServiceDetailIntentData.ID, id);
        values.put(ServiceDetailIntentData.SHOP_ID, shopId);
        values.put(ServiceDetailIntentData.SHOP_NAME, shopName);
        values.put(ServiceDetailIntentData.EMP_ID, empId);
        values.put(ServiceDetailIntentData.EMP_NAME, empName);
        values.put(ServiceDetailIntentData.SHOP_BEGIN_TIME, shopBeginTime);
        values.put(ServiceDetailIntentData.SHOP_END_TIME, shopEndTime);
        ARouterJump.jump2Path(activity, ARouterJumpPath.serverDetail, values);
    }

    /**
     * Finds a shop to reserve the service at, then opens the service there.
     */
    public static void goBespeakFindShop(Activity activity, String productId) {
        ShouYeCityInfo city = CacheData.getInstance().getCityInfo();
        ServiceDetailIntentData data = new ServiceDetailIntentData(city == null ? "" : city.getCl_Code(), productId,
                "", "", "", "", "", "");
        activity.startActivity(new Intent(activity, FindShopActivity.class).putExtra(FindShopActivity.EXTRA_DATA, data));
    }

    /**
     * Pays the order of the type (0 a service order); the pay screen answers the request code.
     */
    public static void goPayActivity(Activity activity, String orderId, int orderType, int requestCode) {
        HashMap<String, Object> values = new HashMap<>();
        values.put(ARouterJumpKey.PAY_ORDER_ID, orderId);
        values.put(ARouterJumpKey.PAY_ORDER_TYPE, String.valueOf(orderType));
        ARouterJump.jump2PathForResult(activity, ARouterJumpPath.payPath, values, requestCode);
    }

    public static void goBannerPic(Activity activity, String[] paths, int position) {
        activity.startActivity(new Intent(activity, BannerPicActivity.class)
                .putExtra(BannerPicActivity.PATHS, paths)
                .putExtra(BannerPicActivity.POSITION, position));
    }

    /**
     * After a log out from the shop owner's screens: back to main, logged out, and the screen that
     * logged out closes. Nothing on main takes the phone that was logged out.
     */
    public static void goMainForLogout(Activity activity, String phone) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.mainPath);
        activity.finish();
    }

    /**
     * Forgot the pay password: the find-password screen.
     */
    public static void goFindPwdActivity(Activity activity) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.findPswdPath);
    }

    /**
     * Picks a coupon for buying the service (or its treatment) at the money; the result comes back
     * to the fragment with request code 100 (getSelectCouponResult reads it).
     */
    public static void goSelectCouponForResult(Fragment fragment, String money, String serviceId, String treatmentId) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), TicketActivity.class)
                .putExtra(TicketActivity.MONEY, money)
                .putExtra(TicketActivity.SERVICE_ID, serviceId)
                .putExtra(TicketActivity.TREATMENT_ID, treatmentId), 100);
    }

    /** Where the mall's coupon is for: the check-out block and its goods, kept on the asking screen's intent. */
    public static final String MALL_COUPON_POSITION = "mall_coupon_position";
    public static final String MALL_COUPON_INDEX = "mall_coupon_index";

    /**
     * Picks a coupon for a goods of a check-out block (the DTO's item: goods id and money); the
     * result comes back with request code 100, and the block and goods stay on the activity's
     * intent under MALL_COUPON_POSITION and MALL_COUPON_INDEX.
     */
    public static void goSelectCouponForResult(Activity activity, CouponDTO dto, int position, int index) {
        activity.getIntent().putExtra(MALL_COUPON_POSITION, position).putExtra(MALL_COUPON_INDEX, index);
        CouponDTO.ItemListBean item = dto.getItemList().get(0);
        activity.startActivityForResult(new Intent(activity, TicketActivity.class)
                .putExtra(TicketActivity.MONEY, item.getCl_Money())
                .putExtra(TicketActivity.SERVICE_ID, String.valueOf(item.getCl_ProId()))
                .putExtra(TicketActivity.TREATMENT_ID, item.getCl_TreatmentId()), 100);
    }

    /**
     * The coupon picked on the coupon screen (id 0 for none).
     */
    public static CouponListBean getSelectCouponResult(Intent data) {
        return data.getParcelableExtra(TicketActivity.COUPON);
    }

    /**
     * Downloads the new version's package with the system's download manager; returns its id.
     */
    public static long downLoadApk(Activity activity, VersionInfo versionInfo) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ServerSetting.url(versionInfo.getUrl())));
        request.setTitle(activity.getString(R.string.app_name));
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "meiliba.apk");
        return ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * The code screen of a card the server says may be used now.
     */
    public static void goTicketCodeActivity(Activity activity, String conCode) {
        activity.startActivity(new Intent(activity, TicketCodeActivity.class).putExtra(TicketCodeActivity.CON_CODE, conCode));
    }

    /**
     * A pushed article: the page opens in the app's web screen, which shows and shares the page's
     * own title.
     */
    public static void goX5WebActivity(Activity activity, String url, String image, String title) {
        goShouyeWebActivity(activity, url);
    }

    /**
     * The IM chat with a beautician's IM account. The beautician's id is kept for
     * IMSendMsgLifeCycle, which tells the beautician of each message sent in the chat.
     */
    public static void goIMP2PChatting(Activity activity, String imUserId, String concernId, String empId) {
        activity.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(Config.CURRENT_CHATTING_EMPID, empId).apply();
        activity.startActivity(IMLogin.getInstance().getmIMKit().getChattingActivityIntent(imUserId, Config.IMAPP_KEY));
    }

    /**
     * The delivery addresses; a tapped one comes back as the result (extra "address").
     */
    public static void goSelectAddress(Activity activity, int requestCode) {
        ARouterJump.jump2PathForResult(activity, ARouterJumpPath.addressPath, null, requestCode);
    }

    /**
     * A scanned link opens in the app's web screen.
     */
    public static void goCodeWebActivity(Activity activity, String url) {
        goShouyeWebActivity(activity, url);
    }

    public static void goSearchActivity(Activity activity, String cityCode, String searchWords) {
        activity.startActivity(new Intent(activity, SearchActivity.class)
                .putExtra("cityCode", cityCode).putExtra("searchWords", searchWords));
    }

    public static void goRegiestActivity(Activity activity) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.registerPath);
    }

    /**
     * Recharging the balance; accounts is the balance the user has now.
     */
    public static void goChongZhiActivity(Activity activity, float accounts) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("accounts", accounts);
        ARouterJump.jump2Path(activity, ARouterJumpPath.rechargePath, values);
    }

    /**
     * The beauty categories (face, body, back) of the city.
     */
    public static void goMeirongActivity(Activity activity, String cityCode) {
        activity.startActivity(new Intent(activity, MeirongActivity.class)
                .putExtra("cityCode", cityCode));
    }

    public static void goLiveActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    public static void goShouyeVideoActivity(Activity activity, String url) {
        activity.startActivity(new Intent(activity, HomeVideoActivity.class)
                .putExtra("videoUrl", url));
    }

    public static void goVideoRecordActivity(Activity activity) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.videoRecordPath);
    }

    public static void startSearchMallActivity(Context context) {
        context.startActivity(new Intent(context, SearchMallActivity.class));
    }

    public static void startCartActivity(Context context) {
        context.startActivity(new Intent(context, CartActivity.class));
    }

    public static void startSelfMallActivity(Context context) {
        context.startActivity(new Intent(context, SelfMallActivity.class));
    }

    public static void startBrandMallActivity(Context context) {
        context.startActivity(new Intent(context, BrandMallActivity.class));
    }

    public static void startGoodsActivity(Context context, int goodsId) {
        context.startActivity(new Intent(context, GoodsActivity.class)
                .putExtra(ARouterJumpKey.GOODS_ID, String.valueOf(goodsId)));
    }

    /**
     * The member points page, a web page the server names under its code.
     */
    public static void goMeiLiBiActivity(Activity activity) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("web_rc", WebRequestCode.mlbJFManagerPage);
        ARouterJump.jump2Path(activity, ARouterJumpPath.commWebViewPath, values);
    }

    /**
     * The mall's refund page for one goods of an order.
     */
    public static void startDrawBackWebActivity(Context context, String token, String goodsId, String orderId,
                                                String userName, String orderExtId) {
        context.startActivity(new Intent(context, DrawbackWebActivity.class)
                .putExtra("token", token).putExtra("goodsId", goodsId).putExtra("orderId", orderId)
                .putExtra("userName", userName).putExtra("orderExtId", orderExtId));
    }

    /**
     * Picks a coupon for the goods a web page names (the DTO's item); the result comes back with
     * request code 100.
     */
    public static void goSelectCouponForResult(Activity activity, CouponDTO dto) {
        goSelectCouponForResult(activity, dto, 0, 0);
    }

    /**
     * Pays an order a web page names; payFrom is the page's mark of where the payment started,
     * which the pay screen does not read.
     */
    public static void goPayActivity(Activity activity, String orderId, int orderType, int requestCode, int payFrom) {
        goPayActivity(activity, orderId, orderType, requestCode);
    }

    /**
     * Recharging the balance to pay a service order: the balance now, the money to recharge and
     * the order; the recharge screen answers the request code.
     */
    public static void goChongZhiActivity(Activity activity, float accounts, String money, ServiceOrderInfo serviceOrderInfo, int requestCode) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("accounts", accounts);
        values.put("money", money);
        values.put("serviceOrderInfo", serviceOrderInfo);
        ARouterJump.jump2PathForResult(activity, ARouterJumpPath.rechargePath, values, requestCode);
    }

    /**
     * The page of all the services of a type, a web page the server names under its code.
     */
    public static void goAllServiceWebActivity(Activity activity, String type) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("web_rc", WebRequestCode.AllServicePage);
        values.put("web_p", "type=" + type);
        ARouterJump.jump2Path(activity, ARouterJumpPath.commWebViewPath, values);
    }

    /**
     * A beautician's page, a web page the server names under its code.
     */
    public static void goMeiRongShiWebActivity(Activity activity, String empId, String shopName, String empName, String shopCode) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("web_rc", WebRequestCode.EmpDetailsPage);
        values.put("web_p", "empId=" + empId + "&shopName=" + shopName + "&empName=" + empName + "&shopCode=" + shopCode);
        ARouterJump.jump2Path(activity, ARouterJumpPath.commWebViewPath, values);
    }

    /**
     * A shop's page, a web page the server names under its code.
     */
    public static void goShopWebActivity(Activity activity, String shopId) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("web_rc", WebRequestCode.ShopDetailsPage);
        values.put("web_p", "shopId=" + shopId);
        ARouterJump.jump2Path(activity, ARouterJumpPath.commWebViewPath, values);
    }
}
