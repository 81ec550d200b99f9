package cn.velderix.meiliba.utils.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.velderix.meiliba.data.local.LocalDataSource;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * Query keys that addUserLoginInfo fills from the stored login. They are matched as whole
     * parameter keys, so "name" does not match a key like "nickname".
     */
    public static String token = "token";
    public static String userName = "name";
    public static String userId = "userId";


    /**
     * 返回去掉 scheme 前缀后、参数之前的 path
     */
    public static String getUrlPath(String url) {
        if (TextUtils.isEmpty(url)) return "";

        String cutString = url.replace("hengmeiapp://velderix", "");

        if (cutString.contains("?")) {
            return cutString.substring(0, cutString.indexOf("?"));
        } else {
            return cutString;
        }
    }


    public static HashMap<String, Object> getUrlParams(String url) {
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) return map;
        // With no '?', indexOf gives -1, so the whole URL is split as parameters.
        String params = url.substring(url.indexOf("?") + 1, url.length());
        String[] paramsArray = params.split("&");
        if (paramsArray.length <= 0) return map;
        for (String param : paramsArray) {
            // "a" and "a=" both map to "". In "a=b=c" the value is "b=c". A repeated key keeps its
            // last value.
            String[] mapItem = param.split("=", 2);
            if (mapItem.length <= 0) continue;
            if (mapItem.length == 1) {
                mapItem = new String[]{mapItem[0], ""};
            }
            map.put(mapItem[0], mapItem[1]);
        }
        return map;
    }

    /**
     * Rebuilds the query with token, name and userId taken from LocalDataSource and appends any of
     * the three that are absent. Other parameters keep their values, but their order follows
     * HashMap iteration. An item's value runs from its first '=' to the end of the item.
     */
    public static String addUserLoginInfo(String baseUrl) {
        StringBuilder url = new StringBuilder(baseUrl);
        if (baseUrl.contains("?")) {
            int splitIndex = baseUrl.indexOf("?");
            String userInfo = url.substring(splitIndex + 1, url.length());
            String initUrl = url.substring(0, splitIndex);
            url = new StringBuilder(initUrl);
            String[] paramsItems = userInfo.split("&");
            HashMap<String, String> params = new HashMap<>();
            for (String param : paramsItems) {
                String[] mapItem = param.split("=", 2);
                if (mapItem.length == 1) {
                    mapItem = new String[]{mapItem[0], ""};
                }
                if (mapItem.length == 2) {
                    if (token.equals(mapItem[0])) {
                        params.put(mapItem[0], LocalDataSource.getmInstance().getUserToken());
                    } else if (userName.equals(mapItem[0])) {
                        params.put(mapItem[0], LocalDataSource.getmInstance().getUserName());
                    } else if (userId.equals(mapItem[0])) {
                        params.put(mapItem[0], LocalDataSource.getmInstance().getUserId());

                    } else {
                        params.put(mapItem[0], mapItem[1]);

                    }
                }


            }


            url.append("?");
            //拼接参数
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.append(param.getKey()).append("=").append(param.getValue());
                url.append("&");
            }

            // Removes the trailing '&' left by the loop.
            url = new StringBuilder(url.substring(0, url.length() - 1));
            // A key is appended only if it is not already one of the URL's parameter keys.
            if (!params.containsKey(token)) {
                url.append("&").append(token).append("=").append(LocalDataSource.getmInstance().getUserToken());
            }

            if (!params.containsKey(userName)) {
                url.append("&").append(userName).append("=").append(LocalDataSource.getmInstance().getUserName());
            }

            if (!params.containsKey(userId)) {
                url.append("&").append(userId).append("=").append(LocalDataSource.getmInstance().getUserId());

            }

        } else {
            url.append("?" + token + "=" + LocalDataSource.getmInstance()
                    .getUserToken() + "&" + userName + "=" + LocalDataSource.getmInstance().getUserName() + "&" + userId + "=" + LocalDataSource.getmInstance().getUserId());
        }
        return url.toString();
    }

    /**
     * 手机系统浏览器打开网页
     *
     * @param url 链接地址
     */
    public static void openSystemBrowser(Context context, String url) {
        // Opens only strings that contain "http" somewhere; anything else is silently ignored.
        if (TextUtils.isEmpty(url) || !url.contains("http")) return;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
