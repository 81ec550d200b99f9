package cn.velderix.meiliba.utils;

import android.app.Activity;
import android.content.Context;

import cn.velderix.libraryutils.PhoneUtil;
import cn.velderix.meiliba.utils.map.MapUtil;

/**
 * 跳转到系统或第三方应用
 */
public class IntentUtils {

    private IntentUtils() {
    }

    /**
     * 打开拨号界面并填入号码（不直接拨出），号码可带 "tel:" 前缀
     */
    public static void call(Context context, String phone) {
        PhoneUtil.call(context, phone);
    }

    /**
     * 弹出地图选择（高德、腾讯、百度）并导航到目的地。坐标为高德坐标的字符串；
     * unparsable values become -1, as NumberFormatUtil.parseDouble gives.
     */
    public static void goMap(Activity activity, String lat, String lng, String name) {
        MapUtil.showMapSelect(activity, NumberFormatUtil.parseDouble(lat), NumberFormatUtil.parseDouble(lng), name);
    }
}
