/*
 * Entry screen of the posting flow, with close, take-photo and record buttons. Take photo writes a
 * single-colour 720 by 960 frame as a JPEG into the cache directory and asks the presenter for the
 * image upload config. When the config arrives, the file is uploaded and the publish screen opens
 * with one entry of type 0. Record writes a short text line into a new .mp4 file in the cache
 * directory, passes its path as videoPath to the video edit screen, and closes this one. mPhoto
 * carries the photo from takePhoto to the upload callback.
 */
package cn.velderix.meiliba.activities.community.videorecord;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.community.publish.CommunityPublishActivity;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.data.model.community.PublishFileInfoBean;
import cn.velderix.meiliba.listener.IUploadOssListener;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.UploadOssUtil;

/**
 * The camera for a community post. The camera is a device, so this is a plain stand-in of it: a
 * picture it takes is a plain frame, a video it records a file of placeholder bytes. A picture is
 * uploaded to OSS ("communityImg") and goes on to publish; a video goes on to the video edit.
 */
@Route(path = ARouterJumpPath.videoRecordPath, group = "phone")
public class VideoRecordActivity extends BaseActivity<VideoRecordPresenter> implements IVideoRecordView {

    /** Size of the stand-in camera's pictures. */
    static final int PHOTO_WIDTH = 720;
    /**
     * Both sizes are sent as the photo's width and height in the publish entry, so they must match
     * the bitmap that takePhoto creates.
     */
    static final int PHOTO_HEIGHT = 960;

    /**
     * Set by takePhoto and read again by the upload and its success callback for the path and byte
     * length. A later takePhoto replaces it.
     */
    private File mPhoto;

    @Override
    protected int layoutRes() {
        return R.layout.activity_video_record;
    }

    @Override
    protected VideoRecordPresenter createPresenter() {
        return new VideoRecordPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        findViewById(R.id.tv_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
    }

    private void takePhoto() {
        // The millisecond timestamp gives each take its own name, such as photo_<millis>.jpg.
        mPhoto = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Bitmap frame = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888);
        // Every pixel gets the same RGB colour before encoding.
        frame.eraseColor(Color.rgb(0xE8, 0xC8, 0xB0));
        try (FileOutputStream out = new FileOutputStream(mPhoto)) {
            // Saved as JPEG at quality 90. If writing fails, the upload config is never requested.
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("拍照失败");
            return;
        }
        // The upload itself runs in onGetImgOSSConfigSuccessed once the presenter returns the
        // config.
        mPresenter.getImgOSSConfig();
    }

    private void record() {
        File video = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file holds the UTF-8 bytes of a text line that includes the file's own name.
            out.write(("stand-in camera recording " + video.getName()).getBytes("UTF-8"));
        } catch (IOException e) {
            showToast("录制失败");
            return;
        }
        // Passed under the key videoPath, the path the edit screen works on.
        addParam("videoPath", video.getAbsolutePath());
        jump2Path(ARouterJumpPath.videoEditPath);
        // Finished so that going back from editing does not return to this screen.
        finish();
    }

    /**
     * Uploads mPhoto with the returned config. Both callbacks move to the main thread before they
     * touch views.
     */
    @Override
    public void onGetImgOSSConfigSuccessed(OSSInfo config) {
        showLoading("上传中...");
        UploadOssUtil.upLoadOSS(LocalDataSource.getmInstance().getUserId(), config.getEndpoint(), config.getBucketName(),
                config.getAccessKeyId(), config.getSecretAccessKey(), config.getPath(), mPhoto.getAbsolutePath(),
                config.getUrl(), new IUploadOssListener() {
                    @Override
                    public void onUploadFailure(final String code) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showToast("上传失败" + code);
                            }
                        });
                    }

                    @Override
                    public void onUploadSuccess(final String url) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                // For a photo, the same URL serves as both path and preview image,
                                // and the type is 0 where the video flow sends 1.
                                PublishFileInfoBean file = new PublishFileInfoBean();
                                file.setCl_Path(url);
                                file.setCl_ImagePath(url);
                                file.setCl_Width(PHOTO_WIDTH);
                                file.setCl_Height(PHOTO_HEIGHT);
                                file.setCl_FileByte(mPhoto.length());
                                file.setCl_Type(0);
                                CommunityPublishActivity.start(VideoRecordActivity.this, Collections.singletonList(file));
                                finish();
                            }
                        });
                    }
                });
    }
}
