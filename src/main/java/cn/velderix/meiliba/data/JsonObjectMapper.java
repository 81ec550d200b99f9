/*
 * Parses a raw OkHttp Response as BaseJson of one given bean class and emits its retData when
 * retCode is "0". A non-2xx status goes through HttpStatusException, and a parse failure gives a
 * generic error. Code "1" fails with getMsg, "403" posts event 22 before failing with retMsg, and
 * any other code fails with retMsg.
 */
package cn.velderix.meiliba.data;

import cn.velderix.meiliba.data.remote.http.utils.HttpStatusException;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.utils.JsonUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class JsonObjectMapper<R> implements Function<Response, SingleSource<R>> {
    /**
     * The bean class is passed to JsonUtils so retData is built as R despite erasure.
     */
    private Class<R> type;

    public JsonObjectMapper(Class<R> type) {
        this.type = type;
    }

    @Override
    public SingleSource<R> apply(@NonNull Response response) throws Exception {
        if (response.isSuccessful()) {
            BaseJson<R> baseJsonObject;
            try {
                baseJsonObject = JsonUtils.fromeJsonToBaseJsonObject(response.body().charStream(), type);
            } catch (Exception e) {
                e.printStackTrace();
                return Single.error(new IllegalArgumentException("解析服务端数据异常"));
            } finally {
                response.close();
            }
            // There is no "-2" branch here, so that code falls through to the last branch and
            // fails with retMsg.
            if ("0".equals(baseJsonObject.getRetCode())) {
                // A success reply whose retData is null makes Single.just throw, because RxJava
                // rejects null items.
                return Single.just(baseJsonObject.getRetData());
            } else if ("1".equals(baseJsonObject.getRetCode())) {
                return Single.error(new IllegalArgumentException(baseJsonObject.getMsg()));
            } else if ("403".equals(baseJsonObject.getRetCode())) {//被踢
                EventBus.getDefault().post(new EventBusMsgBase<>(22, "您的账号已被登录！"));
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetMsg()));
            } else {
                //其他的是被允许的，但却不是成功的，属于业务错误
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetMsg()));
            }
        } else {
            response.close();
            return Single.error(HttpStatusException.getExceptionByCode(response.code()));
        }
    }
}
