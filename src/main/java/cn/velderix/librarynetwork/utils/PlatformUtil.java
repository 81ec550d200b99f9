/*
 * Lazily created singleton that posts runnables to the main thread's queue; the holder class
 * defers building the instance and its handler until get() is first called.
 */
package cn.velderix.librarynetwork.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class PlatformUtil {

    private static class SingleInstance {
        private static final PlatformUtil INSTANCE = new PlatformUtil();
    }

    public static PlatformUtil get() {
        return SingleInstance.INSTANCE;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PlatformUtil() {
    }

    public void execute(Runnable runnable) {
        mHandler.post(runnable);
    }
}
