package cn.velderix.meiliba.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用缓存清理
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * 清除应用缓存：内部缓存目录 /data/data/包名/cache（含 WebView 缓存）和外部缓存目录
     * /sdcard/Android/data/包名/cache。The directories themselves stay; only their contents go.
     * Databases, SharedPreferences and files are kept, so login and settings survive.
     */
    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything below dir, but not dir itself. Files that cannot be deleted are skipped.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
