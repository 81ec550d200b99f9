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
            // Swaps the placeholder where it stands, so any parameters after it are kept.
            // "page?token=&name=&userId=" becomes "page?token=T&name=N&userId=U".
            int index = stringBuilder.indexOf(STR_URL);
            stringBuilder.replace(index, index + STR_URL.length(), "?token=" + LocalDataSource.getmInstance().getUserToken()
                    + "&name=" + LocalDataSource.getmInstance().getUserName()
                    + "&userId=" + LocalDataSource.getmInstance().getUserId());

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
            // Splits at the first "=" only, so "a=b=c" keeps "b=c" and "a=" keeps an empty value.
            // A flag like "a" has no value and is written back without "=". Token, name and
            // userId get replaced.
            String[] param = body_i[i].split("=", 2);
            String paramValue = param.length == 2 ? param[1] : null;
            if (!body_i[i].isEmpty()) {
                if ("token".equals(param[0])) {
                    paramHashMap.put(param[0], LocalDataSource.getmInstance().getUserToken());
                } else if ("name".equals(param[0])) {
                    paramHashMap.put(param[0], LocalDataSource.getmInstance().getUserName());
                } else if ("userId".equals(param[0])) {
                    paramHashMap.put(param[0], LocalDataSource.getmInstance().getUserId());
                } else {
                    paramHashMap.put(param[0], paramValue);
                }
            }
        }

        String str_url = header + "?";
        // HashMap order is unspecified, so the parameter order may change. A repeated key keeps
        // its last value.
        for (Map.Entry<String, String> entry : paramHashMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            str_url = str_url + key + (value == null ? "" : "=" + value) + "&";
        }

        // Removes the trailing "&". When no pair survives it removes the "?", so "page?" gives
        // "page".
        return str_url.substring(0, str_url.length() - 1);
    }
}
