/*
 * Supplies ARouter's SerializationService at "/json" in group "phone", turning objects into JSON
 * and back with Gson; ARouterJump's withObject branch depends on it.
 */
package cn.velderix.meiliba.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 用途  ARouter的Json序列化服务
 */
@Route(path = "/json", group = "phone")
public class JsonServiceImpl implements SerializationService {
    /**
     * No setup is needed, since each method creates its own Gson.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 返回了T对象
     *
     * @param text
     * @param clazz
     * @param <T>
     * @return
     */
    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        // A fresh Gson per call keeps no state between conversions.
        Gson gson = new Gson();
        return gson.fromJson(text, clazz);
    }

    /**
     * 返回了json字符串
     *
     * @param instance
     * @return
     */
    @Override
    public String object2Json(Object instance) {
        Gson gson = new Gson();
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Taking a Type rather than a Class lets generic targets such as a list of objects be
        // rebuilt.
        Gson gson = new Gson();
        return gson.fromJson(input, clazz);
    }
}
