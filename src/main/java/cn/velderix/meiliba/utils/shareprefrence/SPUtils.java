package cn.velderix.meiliba.utils.shareprefrence;

import android.content.Context;
import android.content.SharedPreferences;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.utils.JsonUtils;

/**
 * 应用级 SharedPreferences 单例，键见 {@link SPUtilKey}
 */
public class SPUtils {

    private static final String FILE_NAME = "meiliba_sp";

    private static class SingleInstance {
        private static final SPUtils INSTANCE = new SPUtils();
    }

    public static SPUtils getInstance() {
        return SingleInstance.INSTANCE;
    }

    private SPUtils() {
    }

    /**
     * Looked up on every call rather than kept, so it always belongs to the current APP context.
     * The system caches the instance per file name, so this is cheap.
     */
    private SharedPreferences getSp() {
        return APP.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "", never null.
     */
    public String getStringValue(String key) {
        return getSp().getString(key, "");
    }

    public void putStringValue(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putBooleanValue(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the object as its Gson JSON string, so it reads back with getStringValue and
     * JsonUtils.fromJson.
     */
    public void putObject(String key, Object object) {
        putStringValue(key, JsonUtils.toJson(object));
    }
}
