package cn.velderix.meiliba.activities.home.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;

/**
 * 扫一扫: reads a QR code and hands it back in the zxing CodeUtils form the home page reads
 * (result_type 1 with result_string, 2 when nothing could be read). The camera is a device that
 * gives this screen no frames here, so the code is read from a picture chosen in the album.
 */
public class TestScanActivity extends AppCompatActivity {

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
    private static final int REQUEST_ALBUM = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scan);
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHandler.goAlbum(TestScanActivity.this, REQUEST_ALBUM);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decode(this, data.getData());
            Bundle bundle = new Bundle();
            bundle.putInt(RESULT_TYPE, text == null ? RESULT_FAILED : RESULT_SUCCESS);
            bundle.putString(RESULT_STRING, text == null ? "" : text);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }

    /**
     * The text of the code in the picture, or null when there is none.
     */
    static String decode(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binary).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
