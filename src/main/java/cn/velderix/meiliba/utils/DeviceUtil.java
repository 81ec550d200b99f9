package cn.velderix.meiliba.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * 设备标识，取 Settings.Secure.ANDROID_ID；取不到时返回 ""。
     * Since Android 8 the value differs per app signing key, user and device.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
