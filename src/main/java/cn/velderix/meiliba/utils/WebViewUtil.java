package cn.velderix.meiliba.utils;

import cn.velderix.meiliba.data.local.LocalDataSource;

import java.util.HashMap;
import java.util.Map;

public class WebViewUtil {
    /**
     * Placeholder query with empty values, swapped for the current user's token, name and userId.
     */
    private final static String STR_URL ="?token=&name=&userId=";

    public static String onUploadUrl(String url) {

        if (url.contains("?token=&name=&userId=")) {
            StringBuilder stringBuilder = new StringBuilder(url);
            // Cuts the last STR_URL.length() characters, so the placeholder must end the url.
            // "page?token=&name=&userId=" becomes "page?token=T&name=N&userId=U".
            stringBuilder.replace(stringBuilder.length() - STR_URL.length(), stringBuilder.length(), "");
            stringBuilder.append("?token=").append(LocalDataSource.getmInstance().getUserToken())
                    .append("&name=").append(LocalDataSource.getmInstance().getUserName())
                    .append("&userId=").append(LocalDataSource.getmInstance().getUserId());

            return stringBuilder.toString();
        }

        return updateUrl(url);
    }

    /**
     * url must not be null. Without a "?" it comes back unchanged.
     */
    public static String updateUrl(String url) {
        if (!url.contains("?")) {
            return url;
        }

        int string_index = url.indexOf("?");
        String header = url.substring(0, string_index);
        String body = url.substring(string_index + 1, url.length());
        String[] body_i = body.split("&");
        HashMap<String, String> paramHashMap = new HashMap<>();
        for (int i = 0; i < body_i.length; i++) {
            // Trailing empty strings are dropped by split, so "token=" gives one part and is
            // skipped. Pairs like "a" or "a=b=c" are skipped too. Only token, name and userId that
            // already hold a value get replaced.
            String[] param = body_i[i].split("=");
            if (param.length == 2) {
                if ("token".equals(param[0])) {
                    paramHashMap.put(param[0], LocalDataSource.getmInstance().getUserToken());
                } else if ("name".equals(param[0])) {
                    paramHashMap.put(param[0], LocalDataSource.getmInstance().getUserName());
                } else if ("userId".equals(param[0])) {
                    paramHashMap.put(param[0], LocalDataSource.getmInstance().getUserId());
                } else {
                    paramHashMap.put(param[0], param[1]);
                }
            }
        }

        String str_url = header + "?";
        // HashMap order is unspecified, so the parameter order may change. A repeated key keeps
        // its last value.
        for (Map.Entry<String, String> entry : paramHashMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            str_url = str_url + key + "=" + value + "&";
        }

        // Removes the trailing "&". When no pair survives it removes the "?", so "page?a" gives
        // "page".
        return str_url.substring(0, str_url.length() - 1);
    }
}
