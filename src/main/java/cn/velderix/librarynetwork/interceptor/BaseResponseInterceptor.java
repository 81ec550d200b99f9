package cn.velderix.librarynetwork.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Lets a subclass proceed with the request and rewrite the response it gets.
 */
public abstract class BaseResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return diyResponseBuilder(chain);
    }

    public abstract Response diyResponseBuilder(Interceptor.Chain chain) throws IOException;
}
