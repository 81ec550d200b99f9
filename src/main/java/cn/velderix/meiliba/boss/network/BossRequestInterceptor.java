/*
 * Adds the merchant identity headers to each outgoing request: username, token, a millisecond
 * timestamp and an uppercase MD5 signature built from all three values.
 */
package cn.velderix.meiliba.boss.network;

import cn.velderix.librarynetwork.interceptor.BaseRequestInterceptor;
import cn.velderix.libraryutils.LogUtil;
import cn.velderix.libraryutils.MD5Util;
import cn.velderix.meiliba.data.local.LocalDataSource;

import okhttp3.Request;

public class BossRequestInterceptor extends BaseRequestInterceptor{

    @Override
    public Request diyRequestBuilder(Request request) {

        //添加商家端要求请求头
        String username = LocalDataSource.getmInstance().getUserName();
        String token = LocalDataSource.getmInstance().getLoginUserInfo().getShopUserToken();
        // Milliseconds, unlike the seconds used by getVCode; the same string is both signed and
        // sent as timeSpan.
        String timeSpan = "" + System.currentTimeMillis();

        // The literal braces stay around each value in the signed text.
        String preSign = String.format("token={%s}?str=mlbapp&userid={%s}&time={%s}",token,LocalDataSource.getmInstance().getUserId(),timeSpan);
        String sign = MD5Util.md5(preSign).toUpperCase();

        request = request.newBuilder()
                .addHeader("username",username)
                .addHeader("token",token)
                .addHeader("timeSpan",timeSpan)
                .addHeader("ShopSign",sign)
                .build();

        // token and signature are left out of the log
        LogUtil.e("\nheader=" + request.headers().newBuilder().removeAll("token").removeAll("ShopSign").build().toString());

        return request;
    }
}
