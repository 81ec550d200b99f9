package cn.velderix.meiliba.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    private GlideUtils() {
    }

    /**
     * 加载网络图片到 ImageView，load 会取消该 ImageView 上一次未完成的请求
     */
    public static void loadImageView(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片，带加载中与失败时的占位图
     *
     * @param lodingImage 加载中显示的 drawable 资源
     * @param errorImage  加载失败或 url 为空时显示的 drawable 资源
     */
    public static void loadImageViewLoding(Context context, String url, ImageView imageView, int lodingImage, int errorImage) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(lodingImage)
                .error(errorImage)
                .fallback(errorImage);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Glide throws when asked to load for a destroyed Activity, which happens when a late
     * callback binds a view after the page closed; such loads are skipped.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }
}
