/*
 * Maps a payment reply to a Single holding its upgradeInfo when the server sends one, or true when
 * it does not. The body is parsed as a raw PayJson, so upgradeInfo has no fixed bean type. Code
 * "-2" fails with the code as its message, "403" posts event 22 carrying the server's retMsg, and
 * any other code fails with retMsg. A non-2xx status becomes the HttpStatusException mapping.
 */
package cn.velderix.meiliba.data;

import cn.velderix.meiliba.data.remote.http.utils.HttpStatusException;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.utils.JsonUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class JsonPayMapper implements Function<Response, SingleSource<Object>> {

    @Override
    public SingleSource<Object> apply(Response response) throws Exception {
        if (response.isSuccessful()) {
            String json = JsonUtils.toJson(response.body());
            System.out.print("-----------jsonTest-------->"+json);
            PayJson baseJsonObject;
            try {
                baseJsonObject = JsonUtils.fromJson(response.body().charStream(), PayJson.class);
            } catch (Exception e) {
                e.printStackTrace();
                return Single.error(new IllegalArgumentException("解析服务端数据异常"));
            }
            if ("0".equals(baseJsonObject.getRetCode())) {
                // Only upgradeInfo is checked, so a success reply without it emits true whatever
                // PayJson's boolean retData holds.
                if (baseJsonObject.getUpgradeInfo() != null) {
                    return Single.just(baseJsonObject.getUpgradeInfo());
                } else {
                    return Single.just(true); // 返回值为Boolean
                }
            } else if ("-2".equals(baseJsonObject.getRetCode())) {
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetCode()));
            } else if ("403".equals(baseJsonObject.getRetCode())) {//被踢
                // Unlike the other mappers, this event carries the server's retMsg instead of a
                // fixed text.
                EventBus.getDefault().post(new EventBusMsgBase<>(22, baseJsonObject.getRetMsg()));
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetMsg()));
            } else {
                //其他的是被允许的，但却不是成功的，属于业务错误
                return Single.error(new IllegalArgumentException(baseJsonObject.getRetMsg()));
            }
        } else {
            return Single.error(HttpStatusException.getExceptionByCode(response.code()));
        }
    }
}
