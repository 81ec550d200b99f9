/*
 * Checks the retCode of a raw OkHttp Response and yields either retData or, for a success reply
 * without data, true. The reply is parsed as BaseJson without a type argument, so retData has no
 * specific bean type and callers must cast it. HTTP failures, parse failures and every non-zero
 * code end as errors. Code "403" also posts event 22 on the default EventBus before failing.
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

/**
 * 判断返回值是否成功，成功时有data则返回data，否则返回true
 */
public class JsonBaseMapper implements Function<Response, SingleSource<Object>> {

    @Override
    public SingleSource<Object> apply(@NonNull Response response) throws Exception {
        if (response.isSuccessful()) {
            BaseJson baseJsonObject;
            try {
                baseJsonObject = JsonUtils.fromJson(response.body().charStream(), BaseJson.class);
            } catch (Exception e) {
                e.printStackTrace();
                return Single.error(new IllegalArgumentException("解析服务端数据异常"));
            } finally {
                response.close();
            }
            if ("0".equals(baseJsonObject.getRetCode())) {
                if (baseJsonObject.getRetData() != null) {
                    return Single.just(baseJsonObject.getRetData());
                } else {
                    // Emitting true gives subscribers a success value to receive, since RxJava
                    // forbids a null item.
                    return Single.just(true); // 返回值为Boolean
                }
            } else if ("-2".equals(baseJsonObject.getRetCode())) {
                // The exception message is the code "-2" itself, so subscribers can recognise this
                // case by comparing the message.
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetCode()));
            } else if ("1".equals(baseJsonObject.getRetCode())) {
                // Code "1" reads getMsg rather than getRetMsg, so its text comes from a different
                // JSON field than the other error branches use.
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
