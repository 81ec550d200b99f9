/*
 * Adds the shared identity headers (user name, id, token, shop id and member flag), all read from
 * the LocalDataSource singleton, to each outgoing request, then logs the resulting headers with
 * the token taken out.
 */
package cn.velderix.meiliba.network.interceptor;

import cn.velderix.librarynetwork.interceptor.BaseRequestInterceptor;
import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.data.local.LocalDataSource;

import okhttp3.Request;

/**
 * 请求拦截类
 */
public class RequestInterceptor extends BaseRequestInterceptor {

    @Override
    public Request diyRequestBuilder(Request request) {
        //在这里添加公用的请求头
        String userName = LocalDataSource.getmInstance().getUserName();
        String token = LocalDataSource.getmInstance().getUserToken();
        String uid = LocalDataSource.getmInstance().getUserId();
        // An empty stored shop id is sent as "0", so the shopId header is never blank; the getter
        // is called a second time for the non-empty value.
        String shopId = LocalDataSource.getmInstance().getUserShopId().equals("") ? "0" : LocalDataSource.getmInstance().getUserShopId();
        String isEmember = String.valueOf(LocalDataSource.getmInstance().getUserIsMember());
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values for it.
        Request request1 = request.newBuilder()
                .addHeader("username", userName)
                .addHeader("uid", uid)
                .addHeader("token", token)
                .addHeader("shopId", shopId)
                .addHeader("isEmember", isEmember)
                .build();
        //日志中不输出token
        LogUtil.e("\nheader=" + request1.headers().newBuilder().removeAll("token").build().toString());
        return request1;
    }
}
