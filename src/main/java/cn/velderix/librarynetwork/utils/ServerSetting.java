package cn.velderix.librarynetwork.utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app's servers at another machine: the system property
 * "meiliba.server" as "host:port". Each server host the app names gets its own port, counted up
 * from that one in the order of HOSTS; the page hosts share the last. Unset, the given URLs stay.
 */
public final class ServerSetting {

    public static final String KEY = "meiliba.server";

    private static final String[][] HOSTS = {
            {"api.service.example"},
            {"api.example", "203.0.113.10"},
            {"api.shop-service.example"},
            {"api.salon.example"},
            {"oss-bucket.example"},
            {"api.shop.example", "api.shop-backend.example", "api.app-host.example", "api.yueba.example", "mallnewapi.shop.example"},
    };

    private ServerSetting() {
    }

    /**
     * The URL as the setting points it, or the URL itself.
     */
    public static String url(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        return httpUrl == null ? url : url(httpUrl).toString();
    }

    public static HttpUrl url(HttpUrl url) {
        String setting = System.getProperty(KEY);
        if (setting == null || setting.isEmpty()) {
            return url;
        }
        String[] hostPort = setting.split(":");
        for (int i = 0; i < HOSTS.length; i++) {
            for (String host : HOSTS[i]) {
                if (host.equals(url.host())) {
                    return url.newBuilder().scheme("http").host(hostPort[0])
                            .port(Integer.parseInt(hostPort[1]) + i).build();
                }
            }
        }
        return url;
    }

    /**
     * Sends each request to the URL the setting gives.
     */
    public static Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().url(url(request.url())).build());
            }
        };
    }
}
