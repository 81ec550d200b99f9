/*
 * Turns one code string into a black-and-white bitmap, either as a CODE_128 bar code or as a QR
 * code. The encoding and the pixel filling run on the computation scheduler, and the result or the
 * error reaches the given observer on the main thread. Each call starts its own subscription.
 */
package cn.velderix.meiliba.activities.wode.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Draws a member code as a bar code and as a QR code, off the main thread.
 */
public class CodeGenerateHelper {

    private final String mCode;

    public CodeGenerateHelper(String code) {
        mCode = code;
    }

    public void generateBarCode(DisposableSingleObserver<Bitmap> observer) {
        // The bar code is wide and short (600 by 150), and the QR code is square (400 by 400).
        generate(BarcodeFormat.CODE_128, 600, 150, observer);
    }

    public void generateQrCode(DisposableSingleObserver<Bitmap> observer) {
        generate(BarcodeFormat.QR_CODE, 400, 400, observer);
    }

    private void generate(final BarcodeFormat format, final int width, final int height, DisposableSingleObserver<Bitmap> observer) {
        Single.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                // Contents the format cannot encode throw here, and fromCallable hands that to the
                // observer's onError.
                BitMatrix matrix = new MultiFormatWriter().encode(mCode, format, width, height);
                // The matrix's own size is used rather than the requested width and height.
                int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
                for (int y = 0; y < matrix.getHeight(); y++) {
                    for (int x = 0; x < matrix.getWidth(); x++) {
                        // Row-major packing: with a width of 400, the cell at x 3 and y 2 goes to
                        // index 2 * 400 + 3 = 803.
                        pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
