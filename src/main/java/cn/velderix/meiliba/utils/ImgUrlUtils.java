package cn.velderix.meiliba.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 图片地址判断
 */
public class ImgUrlUtils {

    private ImgUrlUtils() {
    }

    /**
     * 背景值是否为图片地址（http:// 或 https:// 开头，不分大小写），否则按颜色值处理，
     * 例如 "https://img.example/bg.png" 为 true，"#FF5A5F" 为 false。
     */
    public static boolean isUrlBg(String bg) {
        if (TextUtils.isEmpty(bg)) {
            return false;
        }
        String lower = bg.trim().toLowerCase(Locale.US);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
