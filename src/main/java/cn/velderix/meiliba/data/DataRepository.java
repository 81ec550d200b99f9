package cn.velderix.meiliba.data;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.Callable;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.AliPayResult;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.PayResultInfo;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.data.remote.Api;
import cn.velderix.meiliba.network.interceptor.RequestInterceptor;
import cn.velderix.meiliba.utils.JsonUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
        post(Api.GET_WEB_URL, form).flatMap(new JsonObjectMapper<>(WodeAgreement.class))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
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
        post(Api.PUSHMSG_TOEMP, form).flatMap(new JsonBaseMapper())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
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
     * Counts a share of the activity page of this type.
     */
    public void SetActivityShare(String type, DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder().add("type", type).build();
        post(Api.MLODER_SETACTIVITYSHARE, form).flatMap(new JsonBaseMapper())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Counts a share towards the user's check-in tasks.
     */
    public void addShareCount(String type, String userId, DisposableSingleObserver<Object> observer) {
        FormBody form = new FormBody.Builder().add("type", type).add("userId", userId).build();
        post(Api.GET_ADD_SHARE_COUNT, form).flatMap(new JsonBaseMapper())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private void payState(String url, String orderNo, String tradeNo, int platform, String userId, DisposableSingleObserver<PayResultInfo> observer) {
        FormBody form = new FormBody.Builder()
                .add("orderNO", orderNo)
                .add("tradeNo", tradeNo)
                .add("platform", String.valueOf(platform))
                .add("userId", userId)
                .build();
        post(url, form).flatMap(new JsonObjectMapper<>(PayResultInfo.class))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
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
