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

    /**
     * The size of what cleanApplicationData would remove, e.g. "1.25MB" or "0.00B".
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += sizeOf(context.getExternalCacheDir());
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.2f%s", value, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
