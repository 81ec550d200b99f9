/*
 * Lets each response travel on, then rebuilds its body: the JSON is parsed as BaseResponse, its
 * net flag is set from the request URL, and it is serialized again. diyResponseBuilder reads the
 * raw text through getOldBodyContent, gets the changed text from getNewBodyContent and wraps it in
 * a new ResponseBody with the same content type. The charset is worked out the same way in both
 * places, so the bytes written back match the way they were read.
 */
package cn.velderix.meiliba.network.interceptor;

import android.text.TextUtils;

import cn.velderix.librarynetwork.interceptor.BaseResponseInterceptor;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.utils.JsonUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 响应拦截类 添加net标记
 */
public class ResponseInterceptor extends BaseResponseInterceptor {

    @Override
    public Response diyResponseBuilder(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The URL is taken from the request attached to the response, not from the one passed to
        // proceed.
        String url = response.request().url().toString();
        // Every response with a non-empty URL gets its body rewritten through BaseResponse, unless
        // the body does not parse as one; an empty URL passes the response through as is.
        if (!TextUtils.isEmpty(url)) {
            ResponseBody responseBody = response.body();
            //获取老的body
            String oldBody = getOldBodyContent(responseBody);
            //对body进行修改
            String newBody = getNewBodyContent(url, oldBody);
            //新建一个ResponseBody对象
            MediaType contentType = responseBody.contentType();
            // Falls back to UTF-8 when there is no content type or the content type names no
            // charset.
            Charset charset = contentType != null ? contentType.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
            // The rebuilt body replaces the original one, whose bytes were already pulled into the
            // buffer by getOldBodyContent.
            ResponseBody build = ResponseBody.create(contentType, newBody.getBytes(charset));
            //新建一个response对象
            Response response1 = response.newBuilder().body(build).build();
            return response1;
        } else {
            return response;
        }
    }

    /**
     * 获取原始body
     *
     * @param responseBody
     * @return
     */
    private String getOldBodyContent(ResponseBody responseBody) throws IOException {
        //自己读取字符串
        Charset UTF8 = Charset.forName("UTF-8");
        BufferedSource source = responseBody.source();
        // Asking for Long.MAX_VALUE bytes makes okio buffer the whole body before it is read.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        MediaType contentType = responseBody.contentType();
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        // Reading from a clone leaves the source buffer itself untouched.
        String bodyString = buffer.clone().readString(charset);
        return bodyString;
    }


    /**
     * 获取修改过的body
     *
     * @param url
     * @param oldBody
     * @return
     */
    private String getNewBodyContent(String url, String oldBody) {
        // Text that JsonUtils cannot turn into a BaseResponse is sent back as it arrived.
        BaseResponse baseResponse = JsonUtils.fromJson(oldBody, BaseResponse.class);
        if (baseResponse == null) {
            return oldBody;
        }
        if (url.contains("https://api.shop.example")) {
            baseResponse.setNet(true);
        }else{
            baseResponse.setNet(false);
        }
        String body = JsonUtils.toJson(baseResponse);
        return body;
    }
}
