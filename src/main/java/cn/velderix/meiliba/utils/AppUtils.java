package cn.velderix.meiliba.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 应用通用工具：手机号校验、状态栏高度
 */
public class AppUtils {

    /**
     * 11 digits starting with 1 and a second digit of 3 to 9, e.g. "13812345678".
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private AppUtils() {
    }

    /**
     * 是否为大陆手机号。Surrounding spaces are ignored; null or empty gives false.
     */
    public static boolean isMobile(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * 状态栏高度（px），取系统资源 status_bar_height；取不到时返回 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
