/*
 * Configures the HTTP client builder used by network models. It sets 15-second read and connect
 * timeouts, adds the request and response interceptors and persists cookies in a database-backed
 * store.
 */
package cn.velderix.meiliba.basemvp;

import cn.velderix.librarybase.basemvp.BaseLibraryModel;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.network.interceptor.RequestInterceptor;
import cn.velderix.meiliba.network.interceptor.ResponseInterceptor;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class BaseModel<T> extends BaseLibraryModel<T> {
    protected BaseModel() {}

    @Override
    protected OkHttpClient.Builder diyClientBuilder(OkHttpClient.Builder builder) {
        builder.readTimeout(15, TimeUnit.SECONDS);//全局的读取超时时间
        builder.connectTimeout(15, TimeUnit.SECONDS);//全局的连接超时时间

        //配置拦截器
        OkHttpClient.Builder b = setInterceptor(builder);
        //设置cookie
        //Cookie持久化
        b.cookieJar(new CookieJarImpl(new DBCookieStore(APP.getContext().getApplicationContext())));
        // Returns the builder as configured by setInterceptor, so an override there that returns a
        // different builder receives the cookie jar.
        return b;
    }

    /**
     * Subclasses can override this to change the interceptors. The request interceptor is added
     * before the response interceptor, so application interceptors run in that order.
     */
    protected OkHttpClient.Builder setInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(new RequestInterceptor());
        builder.addInterceptor(new ResponseInterceptor());
        return builder;
    }
}
