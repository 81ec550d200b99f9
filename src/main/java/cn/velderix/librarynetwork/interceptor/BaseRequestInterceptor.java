package cn.velderix.librarynetwork.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets a subclass rewrite each request (headers and such) before it is sent.
 */
public abstract class BaseRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(diyRequestBuilder(chain.request()));
    }

    public abstract Request diyRequestBuilder(Request request);
}
