/*
 * Renders screen content into bitmaps. captureActivity copies the window's decor view through its
 * drawing cache and crops it to the display size, optionally cutting off the status bar.
 * scrollViewScreenShot draws a ScrollView into a bitmap tall enough for all of its children, not
 * just the part on screen.
 */
package cn.velderix.meiliba.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

public class CaptrueUtil {

    /**
     * activity截图，不带状态栏
     *
     * @param activity
     * @return
     */
    public static Bitmap captureActivity(Activity activity) {
        return captureActivity(activity, false);
    }

    /**
     * 截取当前界面是否带状态栏
     *
     * @param activity
     * @param hasStatusBar true:截取全屏；false不截取状态栏
     * @return
     */
    public static Bitmap captureActivity(Activity activity, boolean hasStatusBar) {
        // 获取windows中最顶层的view
        View view = activity.getWindow().getDecorView();
        // The cache must be enabled and built before getDrawingCache returns pixels. It is
        // destroyed and disabled again after cropping, so the view does not keep holding it.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // 获取状态栏高度
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // The top of the visible display frame is taken as the status bar height.
        int statusBarHeight = rect.top;

        WindowManager windowManager = activity.getWindowManager();
        // 获取屏幕宽和高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        Bitmap cutBitmap;
        // Example: with a 72-pixel bar on a 1920-pixel-high display, the cropped bitmap starts at
        // row 72 and is 1848 rows tall.
        if (hasStatusBar)
            cutBitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, widthPixels, heightPixels);
        else
            cutBitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeight, widthPixels,
                    heightPixels - statusBarHeight);
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return cutBitmap;
    }

    /**
     * 截取scrollview的屏幕
     *
     * @param scrollView
     * @return
     */
    public static Bitmap scrollViewScreenShot(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // The bitmap height is the sum of the children's heights, so content scrolled out of view
        // is included. The width is the ScrollView's own width.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        // RGB_565 stores no alpha channel and uses two bytes per pixel.
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }
}
