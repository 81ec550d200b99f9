/*
 * Turns a raw OkHttp Response into a Single holding the list from its retData, for use inside a
 * flatMap. A non-2xx status becomes the exception chosen by HttpStatusException, and unreadable
 * JSON becomes a generic parse error. Otherwise retCode decides the outcome: success, a
 * forced-logout event followed by an error, or a business error carrying retMsg.
 */
package cn.velderix.meiliba.data;

import cn.velderix.meiliba.data.remote.http.utils.HttpStatusException;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.utils.JsonUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 解析集合数组的data
 */
public class JsonArrayMapper<T> implements Function<Response, SingleSource<ArrayList<T>>> {
    /**
     * The element class is handed to JsonUtils because type erasure leaves T unknown at runtime.
     */
    private Class<T> type;

    public JsonArrayMapper(Class<T> type) {
        this.type = type;
    }

    @Override
    public SingleSource<ArrayList<T>> apply(@NonNull Response response) throws Exception {
        if (response.isSuccessful()) {
            BaseJson<ArrayList<T>> baseJsonObject;
            try {
                baseJsonObject = JsonUtils.fromeJsonToBaseJsonArray(response.body().charStream(), type);
            } catch (Exception e) {
                e.printStackTrace();
                return Single.error(new IllegalArgumentException("解析服务端数据异常"));
            } finally {
                // The finally block closes the response whether parsing worked or threw, so the
                // body is consumed exactly once.
                response.close();
            }
            if ("0".equals(baseJsonObject.getRetCode())) {
                // RxJava forbids a null item, so a success reply without retData makes Single.just
                // throw instead of emitting an empty list.
                return Single.just(baseJsonObject.getRetData());
            } else if ("403".equals(baseJsonObject.getRetCode())) {//被踢
                EventBus.getDefault().post(new EventBusMsgBase<>(22, "您的账号已被登录！"));
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetMsg()));
            } else {
                //其他的是被允许的，但却不是成功的，属于业务错误
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetMsg()));
            }
        } else {
            response.close();
            // The status code is kept on the Response itself, not in the body, so reading it after
            // close still works.
            return Single.error(HttpStatusException.getExceptionByCode(response.code()));
        }
    }
}
