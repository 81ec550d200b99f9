/*
 * Adapts Glide to the MQImageLoader interface so the SDK can display and fetch images.
 * displayImage resolves the path through getPath and loads it into the given ImageView with a
 * placeholder, an error image and a target size, then reports success through the optional
 * listener. downloadImage loads a resolved path with the application context into a SimpleTarget
 * and returns a Bitmap, or reports failure. Both listeners may be null and are checked before each
 * call.
 */
package cn.velderix.meiliba.mall;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

public class MQGlideImageLoader4 extends MQImageLoader {

    @Override
    public void displayImage(Activity activity, final ImageView imageView, String originPath, @DrawableRes int placeholderRes, @DrawableRes int errorRes,
            int width, int height, final MQDisplayImageListener displayImageListener) {
        // getPath is inherited from MQImageLoader; onSuccess reports this resolved path, not
        // originPath.
        final String sourcePath = getPath(originPath);
        // Glide.with(activity) ties the request to that activity's lifecycle, so the load is
        // cancelled when the activity is destroyed.
        Glide.with(activity)
                .load(sourcePath)
                .apply(new RequestOptions()
                        .placeholder(placeholderRes)
                        .error(errorRes)
                        .override(width, height))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable;
                        // displayImageListener gets no failure callback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (displayImageListener != null) {
                            displayImageListener.onSuccess(imageView, sourcePath);
                        }
                        // Returning false lets Glide set the drawable on the ImageView itself
                        // after the listener has run.
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void downloadImage(Context context, final String sourcePath, final MQDownloadImageListener downloadImageListener) {
        final String originPath = getPath(sourcePath);
        // Using the application context means the download is not tied to any screen's lifecycle.
        Glide.with(context.getApplicationContext()).load(originPath).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (downloadImageListener != null) {
                    downloadImageListener.onSuccess(originPath, MQUtils.drawableToBitmap(resource));
                }
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (downloadImageListener != null) {
                    downloadImageListener.onFailed(originPath);
                }
            }
        });
    }
}
