package cn.velderix.meiliba.data;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.AccountMoneyMsg;
import cn.velderix.meiliba.data.model.AliPayInfo;
import cn.velderix.meiliba.data.model.AliPayResult;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.CouponList;
import cn.velderix.meiliba.data.model.CardDetail;
import cn.velderix.meiliba.data.model.CardExpensesRecordConsumption;
import cn.velderix.meiliba.data.model.CardProject;
import cn.velderix.meiliba.data.model.WodeEdzCardJiFenInfo;
import cn.velderix.meiliba.data.model.WodeEdzCardYHQInfo;
import cn.velderix.meiliba.data.model.CommentMsg;
import cn.velderix.meiliba.data.model.CommonProducts;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.HuDongInfo;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.PayResultInfo;
import cn.velderix.meiliba.data.model.ProdAllowHongbao;
import cn.velderix.meiliba.data.model.ServiceDetailInfo;
import cn.velderix.meiliba.data.model.UserYhInfo;
import cn.velderix.meiliba.data.model.PayAccountInnerInfo;
import cn.velderix.meiliba.data.model.WechatInfo;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.data.model.WodeCouponlist;
import cn.velderix.meiliba.data.remote.Api;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.data.model.ShouyeMessage;
import cn.velderix.meiliba.data.model.SearchQueryLable;
import cn.velderix.meiliba.data.model.SearchQueryCondition;
import cn.velderix.meiliba.data.model.LiveItems;
import cn.velderix.meiliba.activities.web.WebRequestCode;
import java.util.HashMap;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;
import cn.velderix.meiliba.network.interceptor.RequestInterceptor;
import cn.velderix.meiliba.utils.JsonUtils;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The screens' access to the legacy servers (the URLs of data/remote/Api, read through the
 * Json*Mapper classes), the Alipay SDK and the locally stored login.
 */
public class DataRepository {

    private static DataRepository instance;

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(new RequestInterceptor())
            .addInterceptor(ServerSetting.interceptor())
            .build();

    public static synchronized DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    private DataRepository() {
    }

    public LoginInfo getLoginUserData() {
        return LocalDataSource.getmInstance().getLoginUserInfo();
    }

    /**
     * Hands the signed order to the Alipay SDK and reads its answer.
     */
    public void doAliPay(final Activity activity, final String orderInfo, DisposableSingleObserver<AliPayResult> observer) {
        Single.fromCallable(new Callable<AliPayResult>() {
            @Override
            public AliPayResult call() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                AliPayResult aliPayResult = new AliPayResult();
                aliPayResult.setResultStatus(result.get("resultStatus"));
                aliPayResult.setResultPay(JsonUtils.fromJson(result.get("result"), AliPayResult.ResultPay.class));
                return aliPayResult;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void alipay_existspayed(String orderNo, String tradeNo, int platform, String userId, DisposableSingleObserver<PayResultInfo> observer) {
        payState(Api.ALIPAY_EXISTSPAYED, orderNo, tradeNo, platform, userId, observer);
    }

    public void wechat_existspayed(String orderNo, String tradeNo, int platform, String userId, DisposableSingleObserver<PayResultInfo> observer) {
        payState(Api.WECHAT_EXISTSPAYED, orderNo, tradeNo, platform, userId, observer);
    }

    /**
     * The page URL configured under the code.
     */
    public void getWebUrl(String dicCode, DisposableSingleObserver<WodeAgreement> observer) {
        FormBody form = new FormBody.Builder()
                .add("dicCode", dicCode)
                .add("cityIds", "")
                .build();
        request(Api.GET_WEB_URL, form, new JsonObjectMapper<>(WodeAgreement.class), observer);
    }

    /**
     * Tells the beautician's phone about a chat message the user sent.
     */
    public void pushmsg_toemp(String fromUserId, String toUserId, String msgType, String text, String type,
                              String picPath, String empId, DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder()
                .add("fromUserId", fromUserId)
                .add("toUserId", toUserId)
                .add("msgType", msgType)
                .add("text", text)
                .add("type", type)
                .add("picPath", picPath)
                .add("empId", empId)
                .build();
        request(Api.PUSHMSG_TOEMP, form, new JsonBaseMapper(), observer);
    }

    public void shareToWx(String url, String title, String description, String img) {
        shareToWechat(url, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareToTimeline(String url, String title, String description, String img) {
        shareToWechat(url, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Hands a web page to WeChat for the chat or the timeline.
     */
    private void shareToWechat(String url, String title, String description, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        WXAPIFactory.createWXAPI(APP.getContext(), Config.WX_APP_ID).sendReq(req);
    }

    /**
     * Hands a WeChat pay order to the WeChat app; the server is asked afterwards whether it was paid.
     */
    public void sendWechatPay(WechatInfo info) {
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackageValue();
        req.sign = info.getSign();
        WXAPIFactory.createWXAPI(APP.getContext(), Config.WX_APP_ID).sendReq(req);
    }

    /**
     * Counts a share of the activity page of this type.
     */
    public void SetActivityShare(String type, DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder().add("type", type).build();
        request(Api.MLODER_SETACTIVITYSHARE, form, new JsonBaseMapper(), observer);
    }

    /**
     * Counts a share towards the user's check-in tasks.
     */
    public void addShareCount(String type, String userId, DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder().add("type", type).add("userId", userId).build();
        request(Api.GET_ADD_SHARE_COUNT, form, new JsonBaseMapper(), observer);
    }

    /**
     * A service's details; userId is null when logged out.
     */
    public void mlbMallSellProducts_FindProductsDetails(String id, String userId, DisposableSingleObserver<ServiceDetailInfo> observer) {
        FormBody form = new FormBody.Builder()
                .add("id", id)
                .add("userId", userId == null ? "" : userId)
                .build();
        request(Api.MLBMALLSELLPRODUCTS_FINDPRODUCTSDETAILS, form, new JsonObjectMapper<>(ServiceDetailInfo.class), observer);
    }

    /**
     * A page of the comments on a product of the type ("Pro" for a service).
     */
    public void load_appraise_list(String pageIndex, String pageSize, String id, String type,
                                   DisposableSingleObserver<List<CommentMsg.RetDataBean>> observer) {
        FormBody form = new FormBody.Builder()
                .add("pageIndex", pageIndex)
                .add("pageSize", pageSize)
                .add("id", id)
                .add("type", type)
                .build();
        request(Api.LOADAPPRAISELIST, form, new JsonArrayMapper<>(CommentMsg.RetDataBean.class), observer);
    }

    /**
     * Records that the user looked at something.
     */
    public void pushFootPrint(String UserID, String Title, String ImageUrl, String Price, String SourceUrl, String StoreType,
                              String OperateLog, String Remark, DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder()
                .add("UserID", UserID)
                .add("Title", Title)
                .add("ImageUrl", ImageUrl)
                .add("Price", Price)
                .add("SourceUrl", SourceUrl)
                .add("StoreType", StoreType)
                .add("OperateLog", OperateLog)
                .add("Remark", Remark)
                .build();
        request(Api.MLBFOOTPRINT_PUSHPRINT, form, new JsonBaseMapper(), observer);
    }

    /**
     * How much of the user's red packets the service (or, with serviceId blank, the treatment) takes.
     */
    public void getProdAllowHongBao(String serviceId, String treatmentId, DisposableSingleObserver<ProdAllowHongbao> observer) {
        FormBody form = new FormBody.Builder()
                .add("serviceId", serviceId)
                .add("treatmentId", treatmentId)
                .build();
        request(Api.GET_PROD_HONGBAO, form, new JsonObjectMapper<>(ProdAllowHongbao.class), observer);
    }

    /**
     * The user's coupons and points for buying the service or treatment at the total price.
     */
    public void getUserYhInfo(String totalMoney, String serviceId, String treatmentId, DisposableSingleObserver<UserYhInfo> observer) {
        FormBody form = new FormBody.Builder()
                .add("totalMoney", totalMoney)
                .add("serviceId", serviceId)
                .add("treatmentId", treatmentId)
                .build();
        request(Api.GET_USER_YH_INFO, form, new JsonObjectMapper<>(UserYhInfo.class), observer);
    }

    /**
     * A page of the services offered in the city, found by key and sorted.
     */
    public void yueba_products_bycity(String pageIndex, String pageSize, String userId, String key, String sortExpression,
                                      String sort, String cityCode, DisposableSingleObserver<List<CommonProducts>> observer) {
        FormBody form = new FormBody.Builder()
                .add("pageIndex", pageIndex)
                .add("pageSize", pageSize)
                .add("userId", userId)
                .add("key", key)
                .add("sortExpression", sortExpression)
                .add("sort", sort)
                .add("cityCode", cityCode)
                .build();
        request(Api.YUEBAPRODUCTSBYCITY, form, new JsonArrayMapper<>(CommonProducts.class), observer);
    }

    /**
     * A page of the messages of one followed shop or staff member (the concern), newest first.
     */
    public void hudong_info(String id, String userId, String conId, String conType, String longitude, String latitude,
                            String pageSize, String pageIndex, DisposableSingleObserver<List<HuDongInfo>> observer) {
        FormBody form = new FormBody.Builder()
                .add("id", id)
                .add("userId", userId == null ? "" : userId)
                .add("conId", conId)
                .add("conType", conType == null ? "" : conType)
                .add("longitude", longitude)
                .add("latitude", latitude)
                .add("pageSize", pageSize)
                .add("pageIndex", pageIndex)
                .build();
        request(Api.HUDONG_INFO, form, new JsonArrayMapper<>(HuDongInfo.class), observer);
    }

    /**
     * Whether the user's card (coupon) may be used now, and its code when it may.
     */
    public void get_carddetail(String couponId, DisposableSingleObserver<CardDetail> observer) {
        FormBody form = new FormBody.Builder().add("couponId", couponId).build();
        request(Api.GET_CARDDETAIL, form, new JsonObjectMapper<>(CardDetail.class), observer);
    }

    /**
     * Follows the beautician for the logged-in user (once) and gives the concern to chat in.
     */
    public void insertEmpToConcerninfo(String empId, DisposableSingleObserver<ConsultEmpInfo> observer) {
        FormBody form = new FormBody.Builder()
                .add("userId", LocalDataSource.getmInstance().getUserId())
                .add("Cl_ConId", empId)
                .build();
        request(Api.INSERTEMPTOCONCERNINFO, form, new JsonObjectMapper<>(ConsultEmpInfo.class), observer);
    }

    private void payState(String url, String orderNo, String tradeNo, int platform, String userId, DisposableSingleObserver<PayResultInfo> observer) {
        FormBody form = new FormBody.Builder()
                .add("orderNO", orderNo)
                .add("tradeNo", tradeNo)
                .add("platform", String.valueOf(platform))
                .add("userId", userId)
                .build();
        request(url, form, new JsonObjectMapper<>(PayResultInfo.class), observer);
    }

    /**
     * The user's coupons.
     */
    public void getCouponList(String userId, DisposableSingleObserver<CouponList> observer) {
        FormBody form = new FormBody.Builder()
                .add("userId", userId)
                .build();
        request(Api.GETCOUPONLIST, form, new JsonObjectMapper<>(CouponList.class), observer);
    }

    /**
     * Keeps the login (after a change to it, such as a pay password now set).
     */
    public void saveUserData(LoginInfo loginInfo) {
        LocalDataSource.getmInstance().saveUserInfo(loginInfo);
    }

    /**
     * Sets the user's pay password; the sign is MD5_up over the user id and the new password.
     */
    public void findpassword(String phone, String sign, String userPwd, DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder()
                .add("phone", phone)
                .add("sign", sign)
                .add("userPwd", userPwd)
                .build();
        request(Api.FINDPASSWORD, form, new JsonBaseMapper(), observer);
    }

    /**
     * The user's balance account (its id and money).
     */
    public void get_accountsmoney(String userId, DisposableSingleObserver<AccountMoneyMsg> observer) {
        FormBody form = new FormBody.Builder().add("userId", userId).build();
        request(Api.GET_ACCOUNTSMONEY, form, new JsonObjectMapper<>(AccountMoneyMsg.class), observer);
    }

    /**
     * The recharge tiers.
     */
    public void get_chongzhi_info(String userId, DisposableSingleObserver<PayAccountInnerInfo> observer) {
        FormBody form = new FormBody.Builder().add("userId", userId).build();
        request(Api.GET_CHONGZHI_INFO, form, new JsonObjectMapper<>(PayAccountInnerInfo.class), observer);
    }

    /**
     * An Alipay trade that recharges the balance with the money.
     */
    public void alipay_toaccounts(String money, String userId, DisposableSingleObserver<AliPayInfo> observer) {
        FormBody form = new FormBody.Builder().add("money", money).add("userId", userId).build();
        request(Api.ALIPAY_TOACCOUNTS, form, new JsonObjectMapper<>(AliPayInfo.class), observer);
    }

    /**
     * A WeChat trade that recharges the balance with the money.
     */
    public void wechat_toaccounts(String money, String userId, DisposableSingleObserver<WechatInfo> observer) {
        FormBody form = new FormBody.Builder().add("money", money).add("userId", userId).build();
        request(Api.WECHAT_TOACCOUNTS, form, new JsonObjectMapper<>(WechatInfo.class), observer);
    }

    /**
     * The user's coupons for buying the service or treatment at the money: which serve it and what
     * is left to pay with each.
     */
    public void getUserCouponList(String money, String serviceId, String treatmentId, DisposableSingleObserver<WodeCouponlist> observer) {
        FormBody form = new FormBody.Builder()
                .add("money", money)
                .add("serviceId", serviceId)
                .add("treatmentId", treatmentId)
                .build();
        request(Api.GETCOUPONLIST, form, new JsonObjectMapper<>(WodeCouponlist.class), observer);
    }

    /**
     * The dictionary's entries under the code.
     */
    public void get_mlbitemlist(String dicCode, DisposableSingleObserver<List<CommonDicList>> observer) {
        FormBody form = new FormBody.Builder().add("dicCode", dicCode).build();
        request(Api.GET_MLBITEMLIST, form, new JsonArrayMapper<>(CommonDicList.class), observer);
    }

    /**
     * Appraises a finished service order: stars (1 to 5), words and up to six pictures.
     */
    public void insert_value_info(String orderId, String userId, String content, String pic1, String pic2, String pic3,
                                  String pic4, String pic5, String pic6, int starlevel, String userName,
                                  DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder()
                .add("orderId", orderId)
                .add("userId", userId)
                .add("content", content)
                .add("pic1", pic1)
                .add("pic2", pic2)
                .add("pic3", pic3)
                .add("pic4", pic4)
                .add("pic5", pic5)
                .add("pic6", pic6)
                .add("starlevel", String.valueOf(starlevel))
                .add("userName", userName)
                .build();
        request(Api.MLVALUATE_INSERTVALUATEINFO, form, new JsonBaseMapper(), observer);
    }

    /**
     * A page of a member card's movements of the type ("StoredValue" money, "Integral" points),
     * newest first; lastTime is the time of the last row shown ("" for the first page).
     */
    public void getEdzCardJiFen(String cardId, String userCode, String shopCode, String type, String lastTime,
                                DisposableSingleObserver<List<WodeEdzCardJiFenInfo>> observer) {
        FormBody form = new FormBody.Builder()
                .add("cardId", cardId)
                .add("userCode", userCode)
                .add("shopCode", shopCode)
                .add("type", type)
                .add("lastTime", lastTime == null ? "" : lastTime)
                .build();
        request(Api.GET_EDZ_CARD_JIFEN, form, new JsonArrayMapper<>(WodeEdzCardJiFenInfo.class), observer);
    }

    /**
     * The coupons left on a member card.
     */
    public void getEdzCardYHQ(String cardId, String userCode, String shopCode,
                              DisposableSingleObserver<List<WodeEdzCardYHQInfo>> observer) {
        FormBody form = new FormBody.Builder()
                .add("cardId", cardId)
                .add("userCode", userCode)
                .add("shopCode", shopCode)
                .build();
        request(Api.GET_EDZ_CARD_YHQ, form, new JsonArrayMapper<>(WodeEdzCardYHQInfo.class), observer);
    }

    /**
     * The service projects bought on a member card and how many are used.
     */
    public void fetchCardProject(String cardId, String shopId, DisposableSingleObserver<ArrayList<CardProject>> observer) {
        FormBody form = new FormBody.Builder()
                .add("userId", LocalDataSource.getmInstance().getUserId())
                .add("cardId", cardId)
                .add("shopId", shopId)
                .build();
        request(Api.FETCH_CARD_PROJECT, form, new JsonArrayMapper<>(CardProject.class), observer);
    }

    /**
     * A page of the services taken on a member card, grouped by date, newest first; lastDateTime
     * is the date of the last row shown ("" for the first page).
     */
    public void fetchCardExpensesRecordConsumption(String cardId, String shopId, String lastDateTime,
                                                   DisposableSingleObserver<ArrayList<CardExpensesRecordConsumption>> observer) {
        FormBody form = new FormBody.Builder()
                .add("userId", LocalDataSource.getmInstance().getUserId())
                .add("cardId", cardId)
                .add("shopId", shopId)
                .add("lastDateTime", lastDateTime)
                .build();
        request(Api.FETCH_CARD_EXPENSES_RECORD_CONSUMPTION, form, new JsonArrayMapper<>(CardExpensesRecordConsumption.class), observer);
    }

    /**
     * The mall's search words the user searched, newest first (kept on the phone).
     */
    public ArrayList<SearchMallHistory> getSearchMallHistory() {
        return LocalDataSource.getmInstance().getSearchMallHistory();
    }

    public void saveSearchMallText(String text) {
        LocalDataSource.getmInstance().saveSearchMallText(text);
    }

    public void clearSearchMallHistory() {
        LocalDataSource.getmInstance().clearSearchMallHistory();
    }

    /**
     * The booking a page asks for (the project, shop, beautician and time it names): the booking
     * page the server configures, opened with those values.
     */
    public void getHomeAllWebPath(String cityCode, String projectId, String shopId, String empId, String beginTime) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("web_rc", WebRequestCode.HomeAllPage);
        values.put("web_p", "cityCode=" + cityCode + "&projectId=" + projectId + "&shopId=" + shopId
                + "&empId=" + empId + "&beginTime=" + beginTime);
        ARouterJump.jump2Path(APP.getContext(), ARouterJumpPath.commWebViewPath, values);
    }

    /**
     * A page of the videos of a live class.
     */
    public void getLiveItems(String liveclassId, String pageIndex, String pageSize, DisposableSingleObserver<LiveItems> observer) {
        FormBody form = new FormBody.Builder()
                .add("liveclassId", liveclassId)
                .add("pageIndex", pageIndex)
                .add("pageSize", pageSize)
                .build();
        request(Api.GETLIVEITEMS, form, new JsonObjectMapper<>(LiveItems.class), observer);
    }

    /**
     * The services of the city matching the search, of a type and within a distance.
     */
    public void get_FindProductsByCity(String cityCode, String distance, String typeId, String searchKey, String functions,
                                       String cl_Hot, String longitude, String latitude,
                                       DisposableSingleObserver<List<CommonProducts>> observer) {
        FormBody form = new FormBody.Builder()
                .add("cityCode", cityCode)
                .add("distance", distance)
                .add("typeId", typeId)
                .add("searchKey", searchKey)
                .add("functions", functions)
                .add("cl_Hot", cl_Hot)
                .add("longitude", longitude)
                .add("latitude", latitude)
                .build();
        request(Api.GET_FINDPRODUCTSBYCITY, form, new JsonArrayMapper<>(CommonProducts.class), observer);
    }

    /**
     * A page of the services the city offers the user.
     */
    public void shouye_message(String userId, String pageIndex, String cityId, String pageSize,
                               DisposableSingleObserver<List<ShouyeMessage>> observer) {
        FormBody form = new FormBody.Builder()
                .add("userId", userId)
                .add("pageIndex", pageIndex)
                .add("cityId", cityId)
                .add("pageSize", pageSize)
                .build();
        request(Api.SHOUYE_MESSAGE, form, new JsonArrayMapper<>(ShouyeMessage.class), observer);
    }

    /**
     * What the search words are found as (services, shops, beauticians), with how many of each.
     */
    public void get_search_query_lable(String userId, String name, DisposableSingleObserver<List<SearchQueryLable>> observer) {
        FormBody form = new FormBody.Builder()
                .add("userId", userId)
                .add("name", name)
                .build();
        request(Api.GET_SEARCH_QUERY_LABLE, form, new JsonArrayMapper<>(SearchQueryLable.class), observer);
    }

    /**
     * The services, shops and beauticians the search (labApiArgs: its type, city and words) finds.
     */
    public void get_search_query_condition(String userId, String longitude, String latitude, String labApiArgs,
                                           DisposableSingleObserver<SearchQueryCondition> observer) {
        FormBody form = new FormBody.Builder()
                .add("userId", userId)
                .add("longitude", longitude)
                .add("latitude", latitude)
                .add("labApiArgs", labApiArgs)
                .build();
        request(Api.GET_SEARCH_QUERY_CONDITION, form, new JsonObjectMapper<>(SearchQueryCondition.class), observer);
    }

    /**
     * A page of the shops of the city matching the search, nearest (or best scored) first.
     */
    public void get_queryshopsbyjl(String type, String longitude, String latitude, String shopBig, String price,
                                   String cateType, String areaId, String searchKey, String pageindex,
                                   DisposableSingleObserver<List<YueBaFindShop>> observer) {
        FormBody form = new FormBody.Builder()
                .add("type", type)
                .add("longitude", longitude)
                .add("latitude", latitude)
                .add("shopBig", shopBig)
                .add("price", price)
                .add("cateType", cateType)
                .add("areaId", areaId)
                .add("searchKey", searchKey)
                .add("pageindex", pageindex)
                .build();
        request(Api.GET_QUERYSHOPSBYJL, form, new JsonArrayMapper<>(YueBaFindShop.class), observer);
    }

    /**
     * Posts the form to the legacy URL and hands what the mapper reads from the answer to the
     * observer on the main thread.
     */
    private <T> void request(String url, FormBody form, Function<Response, SingleSource<T>> mapper,
                             SingleObserver<? super T> observer) {
        post(url, form).flatMap(mapper).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private Single<Response> post(String url, FormBody form) {
        final Request request = new Request.Builder().url(url).post(form).build();
        return Single.fromCallable(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                return mClient.newCall(request).execute();
            }
        }).subscribeOn(Schedulers.io());
    }
}
