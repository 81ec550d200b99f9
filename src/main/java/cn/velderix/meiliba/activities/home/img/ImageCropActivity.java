/*
 * Crop screen that receives a picture URI as intent data and opens with a 1:1 frame. The ratio,
 * close and next buttons are wired to listener classes that are given this activity. gotoNextStep
 * saves the crop as a JPEG in the cache directory and returns its file URI as the RESULT_OK data.
 */
package cn.velderix.meiliba.activities.home.img;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;

/**
 * Crops the picture the intent's data names: the ratio toggles 1:1, 4:3, 3:4 and 674:250; next
 * gives the cropped picture back as a file (the result's data).
 */
public class ImageCropActivity extends AppCompatActivity {

    /**
     * Starting ratio 1:1. onCreate applies it to the crop view and shows it on the ratio button.
     */
    int x = 1;
    int y = 1;
    CropImageView cropImageView;
    TextView tv_crop;
    /** The ratio preset shown (0 to 3). */
    private int mSize;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        cropImageView = findViewById(R.id.crop_image_view);
        tv_crop = findViewById(R.id.tv_crop);
        cropImageView.setImageURI(getIntent().getData());
        cropImageView.setAspectRatio(x, y);
        tv_crop.setText(x + ":" + y);
        tv_crop.setOnClickListener(new ImageCropActivityRatioListener(this));
        findViewById(R.id.tv_close).setOnClickListener(new ImageCropActivityCloseListener(this));
        findViewById(R.id.tv_next).setOnClickListener(new ImageCropActivityNextStepListener(this));
    }

    /** The next ratio preset, after the last the first again. */
    int switchsize() {
        // Cycles through 0, 1, 2, 3 and back to 0; from 3, (3 + 1) % 4 gives 0.
        mSize = (mSize + 1) % 4;
        return mSize;
    }

    void gotoNextStep() {
        Bitmap cropped = cropImageView.getCroppedImage();
        // A null crop shows a message and keeps the screen open.
        if (cropped == null) {
            ToastUtil.getInstance().showToast(getString(R.string.crop_none));
            return;
        }
        // The timestamped name gives each crop its own file in the cache directory.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.getInstance().showToast(e.getMessage());
            return;
        }
        // The caller reads the cropped picture from the result's data, as a file URI.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
