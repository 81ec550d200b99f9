package cn.velderix.meiliba.activities.home.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;

/**
 * The scanner with its light: reads a QR code and hands it back as TestScanActivity does
 * (result_type 1 with result_string, 2 when nothing could be read). The camera gives this screen
 * no frames here, so the code is read from a picture chosen in the album.
 */
public class ScanActivity extends AppCompatActivity {

    private static final int REQUEST_ALBUM = 1;
    /** Whether the light is on; it stays so for the next scan. */
    private static boolean isOpen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ImageView ivLight = findViewById(R.id.iv_light);
        ivLight.setImageResource(isOpen ? R.drawable.scan_light_on : R.drawable.scan_light_off);
        findViewById(R.id.ll_light).setOnClickListener(new ScanActivityStaticClickListener(ivLight));
        findViewById(R.id.tv_album).setOnClickListener(new ScanActivityImageClickListener(this, ivLight));
    }

    /** Switches the light. */
    static void onInitStaticClick(ImageView ivLight, View view) {
        isOpen = !isOpen;
        ivLight.setImageResource(isOpen ? R.drawable.scan_light_on : R.drawable.scan_light_off);
    }

    /** The album: the light goes off while a picture is chosen. */
    void onInitImageClick(ImageView ivLight, View view) {
        if (isOpen) {
            onInitStaticClick(ivLight, view);
        }
        IntentHandler.goAlbum(this, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = TestScanActivity.decode(this, data.getData());
            Bundle bundle = new Bundle();
            bundle.putInt(TestScanActivity.RESULT_TYPE, text == null ? TestScanActivity.RESULT_FAILED : TestScanActivity.RESULT_SUCCESS);
            bundle.putString(TestScanActivity.RESULT_STRING, text == null ? "" : text);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }
}
