/*
 * Returns the platform LocationManager for a Context. On Android 7.0 (API 24) and later it uses
 * the typed getSystemService(Class) lookup; below that it looks up the LOCATION_SERVICE name and
 * casts the result.
 */
package cn.velderix.meiliba.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/**
 * 系统服务工具类
 */
public class SystemServiceUtils {

    /**
     * The private constructor means the class is used only through its static method.
     */
    private SystemServiceUtils(){

    }

    /**
     * 获取位置管理者
     * @return
     */
    public static LocationManager getLocationManager(Context context){
        LocationManager locationManager;
        // 获取位置管理者
        // 如果版本>=7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过上下文对象获取到位置管理者
            locationManager = context.getSystemService(LocationManager.class);
        } else {
            // Older releases take this name-based lookup, which needs an explicit cast.
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }
}
