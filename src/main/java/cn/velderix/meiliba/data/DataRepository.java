package cn.velderix.meiliba.data;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.concurrent.Callable;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.AliPayResult;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.PayResultInfo;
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
