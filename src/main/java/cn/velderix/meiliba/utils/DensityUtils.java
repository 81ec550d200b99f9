package cn.velderix.meiliba.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp 转 px，保留小数，需要整数时由调用方取整
     */
    public static float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }

    /**
     * px 转 dp，保留小数，例如 density 为 3 时 1px 为 0.333dp
     */
    public static float px2dp(Context context, float pxVal) {
        return pxVal / context.getResources().getDisplayMetrics().density;
    }
}
