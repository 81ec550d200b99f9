package cn.velderix.meiliba.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读取工具，按默认值的类型决定读取方式
 */
public class SPUtil {

    /**
     * 保存数据的文件名
     */
    public static final String FILE_NAME = "share_data";

    private SPUtil() {
    }

    /**
     * The type of defaultObject picks the getter: String, Integer, Boolean, Float or Long. Any
     * other default (including null) reads a String and falls back to defaultObject when the key
     * is missing. A key stored under a different type throws ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.contains(key) ? sp.getString(key, null) : defaultObject;
    }
}
