// Stand-in for the Meiqia SDK (com.meiqia.meiqiasdk.imageloader): the image loading hook that the
// app implements (e.g. with Glide) and hands to MQImage.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public abstract class MQImageLoader {

    public interface MQDisplayImageListener {
        void onSuccess(View view, String path);
    }

    public interface MQDownloadImageListener {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }

    public abstract void displayImage(Activity activity, ImageView imageView, String path, int loadingResId,
            int failResId, int width, int height, MQDisplayImageListener displayImageListener);

    public abstract void downloadImage(Context context, String path, MQDownloadImageListener downloadImageListener);

    /** Turns a local absolute file path into a file:// URI; other paths are returned unchanged. */
    protected String getPath(String path) {
        if (path != null && path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }
}
