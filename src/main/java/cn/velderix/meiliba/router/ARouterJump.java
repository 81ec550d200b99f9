/*
 * Wraps ARouter navigation so a caller passes a path, an optional map of extras, an optional
 * request code and optional transition animations. Every overload ends in jump2PathForResult,
 * which builds a Postcard in the fixed routerGroup, copies the map into it through addValue and
 * checkValueType, sets the transition and navigates. A request code of NO_REQUST means plain
 * navigation; any other code navigates for a result from an Activity. The static fields are the
 * defaults for the overloads that take no code or animations.
 */
package cn.velderix.meiliba.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用途    实现map传递的参数
 */

public class ARouterJump {
    //设置回退码
    private static int NO_REQUST = -1;
    //页面进入、关闭动画
    private static int ANIM_IN = R.anim.act_push_right_in_anim;
    /**
     * Exit animation paired with ANIM_IN; both are used whenever a caller passes no animation ids.
     */
    private static int ANIM_OUT = R.anim.act_push_left_out_anim;

    /**
     * ARouter的基本跳转操作 ,实现动画的切换
     *
     * @param context
     * @param path
     */
    public static void jump2Path(final Context context, String path) {
        // Shortest form: no extras, no result and the default push-right/push-left animations.
        jump2PathForResult(context, path, null, NO_REQUST, ANIM_IN, ANIM_OUT);
    }

    public static void jump2Path(final Context context, String path, int animIn, int animOut) {
        jump2PathForResult(context, path, null, NO_REQUST, animIn, animOut);
    }

    /**
     * ARouter的传参操作 实现动画切换
     *
     * @param context
     * @param path
     * @param values
     */
    public static void jump2Path(final Context context, String path, HashMap<String, Object> values) {
        jump2PathForResult(context, path, values, NO_REQUST, ANIM_IN, ANIM_OUT);
    }

    public static void jump2Path(final Context context, String path, HashMap<String, Object> values, int animIn, int animOut) {
        jump2PathForResult(context, path, values, NO_REQUST, animIn, animOut);
    }

    /**
     * ARouter的基本跳转操作，带回退码 实现动画切换
     *
     * @param context
     * @param path
     * @param values
     * @param code
     */
    public static void jump2PathForResult(final Context context, String path, HashMap<String, Object> values, int code) {
        jump2PathForResult(context, path, values, code, ANIM_IN, ANIM_OUT);
    }

    public static void jump2PathForResult(final Context context, String path, HashMap<String, Object> values, int code, int animIn, int animOut) {
        Postcard postcard = ARouter.getInstance().build(path, ARouterJumpPath.routerGroup);
        postcard = addValue(postcard, values);
        postcard.withTransition(animIn, animOut);
        // Any code other than -1 casts context to Activity, so a plain Context with a request code
        // throws ClassCastException.
        if (code == NO_REQUST) {
            postcard.navigation(context);
        } else {
            postcard.navigation((Activity) context, code);
        }
    }


    /**
     * 多类型传递的封装
     *
     * @param postcard
     * @param values
     * @return
     */
    public static Postcard addValue(Postcard postcard, HashMap<String, Object> values) {
        // A null or empty map leaves the postcard as it was built.
        if (values != null && !values.isEmpty()) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String key = entry.getKey(); // 获取key
                Object value = entry.getValue(); //  获取value
                // Null values are skipped because their type cannot be tested.
                if (value == null) {
                    continue;
                }
                postcard = checkValueType(postcard, key, value);
            }
        }
        return postcard;
    }

    /**
     * 对传递的数据进行类型判断
     *
     * @param postcard
     * @param key
     * @param value
     */
    public static Postcard checkValueType(Postcard postcard, String key, Object value) {

        // The order of checks decides how a value travels: Bundle comes before Parcelable because
        // a Bundle is itself Parcelable, and Parcelable comes before Serializable, so a class that
        // is both is sent as Parcelable. Types not listed, such as Short, fall through to the
        // Serializable branch.
        if (value instanceof Boolean) {
            LogUtil.i("Boolean");
            postcard.withBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            LogUtil.i("Integer");
            postcard.withInt(key, (Integer) value);
        } else if (value instanceof Long) {
            LogUtil.i("Long");
            postcard.withLong(key, (Long) value);
        } else if (value instanceof Float) {
            LogUtil.i("Float");
            postcard.withFloat(key, (Float) value);
        } else if (value instanceof Double) {
            LogUtil.i("Double");
            postcard.withDouble(key, (Double) value);
        } else if (value instanceof String) {
            LogUtil.i("String");
            postcard.withString(key, (String) value);
        } else if (value instanceof Bundle) {
            LogUtil.i("Bundle");
            // The Bundle is merged into the postcard's extras, so its own keys are used and key is
            // ignored.
            postcard.with((Bundle) value);
        } else if (Parcelable.class.isAssignableFrom(value.getClass())) {
            LogUtil.i("Parcelable");
            postcard.withParcelable(key, (Parcelable) value);
        } else if (value instanceof Parcelable[] || isParcelableList(value)) {
            LogUtil.i("Parcelable");
            if (value.getClass().isArray()) {
                postcard.withParcelableArray(key, (Parcelable[]) value);
            } else {
                postcard.withParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
            }
        } else if (Serializable.class.isAssignableFrom(value.getClass())) {
            LogUtil.i("Serializable");
            postcard.withSerializable(key, (Serializable) value);
        } else {
            // withObject turns the value into JSON through ARouter's SerializationService, which
            // is JsonServiceImpl at "/json".
            LogUtil.i("Object");
            postcard.withObject(key, value);
        }
        return postcard;

    }

    /**
     * 参数为单个键值对
     *
     * @return
     */
    private static HashMap<String, Object> getMap(String key, Object values) {
        // Builds a one-entry map in the shape addValue takes.
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, values);
        return map;
    }

    /**
     * Example: a list [a, b] of two Parcelables gives true; [a, null] gives false because null
     * fails instanceof; an empty list gives false.
     */
    private static boolean isParcelableList(Object value) {
        if (!(value instanceof ArrayList) || ((ArrayList<?>) value).isEmpty()) {
            return false;
        }
        for (Object item : (ArrayList<?>) value) {
            if (!(item instanceof Parcelable)) {
                return false;
            }
        }
        return true;
    }
}
