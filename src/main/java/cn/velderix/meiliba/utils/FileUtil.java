/*
 * Shrinks a photo for upload. The bounds are read first to pick a power-of-two sample size, then
 * the image is decoded at that size, turned upright from its EXIF tag, and written as a new JPEG
 * in the app cache. Every failure path hands back the source path, so callers can always use the
 * result as a file path.
 */
package cn.velderix.meiliba.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import cn.velderix.meiliba.APP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 压缩后图片的最长边（px）
     */
    private static final int MAX_SIDE = 1280;

    private FileUtil() {
    }

    /**
     * 压缩图片：最长边缩到不超过 1280px（按 2 的幂采样），按 EXIF 方向摆正，再以 quality（0-100）
     * 存为 JPEG，写到应用缓存目录。
     *
     * @return 压缩后文件的路径；路径为空、文件不可解码或写入失败时原样返回 srcPath
     */
    public static String compressImage(String srcPath, int quality) {
        if (TextUtils.isEmpty(srcPath) || !new File(srcPath).isFile()) {
            return srcPath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads just the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Integer division doubles sample until the longest side fits. For example, a 4000x3000
        // image gives 4000 at sample 1 and 2000 at sample 2, then 1000 at sample 4, which is at
        // most 1280, so it decodes to about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        // The result is reassigned because rotate may recycle the old bitmap and return a new one.
        // The finally block must recycle whichever bitmap is current.
        bitmap = rotate(bitmap, readDegree(srcPath));

        File dir = APP.getContext().getCacheDir();
        // A millisecond timestamp names the file, so each call writes a new cache file instead of
        // overwriting an earlier one.
        File outFile = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            // The quality is clamped to the JPEG range, so 120 becomes 100 and -5 becomes 0.
            int q = Math.max(0, Math.min(100, quality));
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, q, out)) {
                return srcPath;
            }
            out.flush();
            return outFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            // Recycling happens on every path after a successful decode, since by then the
            // bitmap's pixels have been written or given up.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Degrees the image must turn clockwise to stand upright, from its EXIF orientation; 0 when
     * there is no EXIF data.
     */
    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // If the tag is missing it reads as normal. Mirrored orientations also fall to the
            // default and give 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Passing true filters the rotated pixels. A turn of 90 or 270 swaps the width and height.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same object when nothing changes, so the source is recycled
        // only when a new bitmap was made.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
