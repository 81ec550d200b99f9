package cn.velderix.meiliba.utils;

import cn.velderix.meiliba.data.BaseJson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Gson 解析工具，全局共用一个 Gson 实例
 */
public class JsonUtils {

    /**
     * Default Gson settings: nulls are left out, and characters such as < > = ' are written as
     * \\u escapes, which keeps the output safe to embed in JavaScript strings.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null or empty json gives null. Malformed json throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * For generic types, e.g. new TypeToken&lt;ArrayList&lt;ProvinceBean&gt;&gt;() {}.getType().
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Reads the whole reader; it is not closed here.
     */
    public static <T> T fromJson(Reader reader, Class<T> clazz) {
        return GSON.fromJson(reader, clazz);
    }

    /**
     * 解析 retData 为对象的返回体，例如 {"retCode":"0","retData":{...}}
     */
    public static <T> BaseJson<T> fromeJsonToBaseJsonObject(Reader reader, Class<T> clazz) {
        Type type = TypeToken.getParameterized(BaseJson.class, clazz).getType();
        return GSON.fromJson(reader, type);
    }

    /**
     * 解析 retData 为数组的返回体，例如 {"retCode":"0","retData":[{...}]}
     */
    public static <T> BaseJson<ArrayList<T>> fromeJsonToBaseJsonArray(Reader reader, Class<T> clazz) {
        Type listType = TypeToken.getParameterized(ArrayList.class, clazz).getType();
        Type type = TypeToken.getParameterized(BaseJson.class, listType).getType();
        return GSON.fromJson(reader, type);
    }
}
