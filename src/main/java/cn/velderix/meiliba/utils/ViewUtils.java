/*
 * Forwards a view's clicks to a consumer through ViewClickObservable, using throttleFirst to pass
 * the first click and drop any others inside the window that follows. The window is 500 ms unless
 * a millis value is given.
 */
package cn.velderix.meiliba.utils;

import android.view.View;

import cn.velderix.meiliba.helper.ViewClickObservable;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * View点击的防止抖动处理工具类
 */
public class ViewUtils {

    public static void clicks(View view, Consumer<Object> consumer) {
        new ViewClickObservable(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer);
    }

    public static void clicks(View view, int millis, Consumer<Object> consumer) {
        new ViewClickObservable(view)
                .throttleFirst(millis, TimeUnit.MILLISECONDS)
                .subscribe(consumer);
    }
}
