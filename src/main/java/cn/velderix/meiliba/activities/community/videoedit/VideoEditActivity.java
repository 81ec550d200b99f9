/*
 * Prepares a recorded video for posting. initView reads the first frame, size and length of the
 * file at mMp4path, shows them, and saves the frame as a JPEG cover in the cache directory.
 * Pressing next starts a fixed chain: the presenter fetches the image upload config, the cover is
 * uploaded and its URL kept, then the video config is fetched and the video uploaded. Only after
 * both uploads succeed is one PublishFileInfoBean of type 1 built and the publish screen opened.
 * Uploaded brings each upload result back to the main thread and hides the loading dialog.
 */
package cn.velderix.meiliba.activities.community.videoedit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Locale;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.community.publish.CommunityPublishActivity;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.data.model.community.PublishFileInfoBean;
import cn.velderix.meiliba.listener.IUploadOssListener;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.UploadOssUtil;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * The recorded video ("videoPath"): its first frame as the cover, and its length. "Next" uploads
 * the cover ("communityImg") and then the video ("communityVideo") to OSS and goes on to publish.
 */
@Route(path = ARouterJumpPath.videoEditPath, group = "phone")
public class VideoEditActivity extends BaseActivity<VideoEditPresenter> implements IVideoEditView {

    /**
     * Path of the video file. Metadata reading, the cover file name and the video upload all read
     * it.
     */
    String mMp4path;

    private File mCover;
    /**
     * Set when the cover upload succeeds and read when the video upload finishes, so the cover
     * must be uploaded first.
     */
    private String mCoverUrl;
    /**
     * Video size from the metadata; it is 0 when the value is missing or not a number.
     */
    private int mWidth;
    private int mHeight;

    @Override
    protected int layoutRes() {
        return R.layout.activity_video_edit;
    }

    @Override
    protected VideoEditPresenter createPresenter() {
        return new VideoEditPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "编辑视频");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        long duration;
        // Any runtime failure while reading the file is treated like a missing frame.
        try {
            retriever.setDataSource(mMp4path);
            frame = retriever.getFrameAtTime(0);
            mWidth = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mHeight = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // The duration metadata is in milliseconds; dividing by 1000 gives whole seconds. For
            // example, 75400 ms becomes 75 s, which is shown as 01:15.
            duration = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } catch (RuntimeException e) {
            frame = null;
            duration = 0;
        } finally {
            try {
                // The retriever is released whether or not reading worked. An IOException here is
                // ignored because all needed values were already read.
                retriever.release();
            } catch (IOException ignored) {
                // nothing held any more
            }
        }
        // Without a frame there is no cover to upload, so the screen closes.
        if (frame == null) {
            showToast("无法读取该视频");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_cover)).setImageBitmap(frame);
        ((TextView) findViewById(R.id.tv_duration)).setText(String.format(Locale.ROOT, "时长 %02d:%02d", duration / 60, duration % 60));
        // The cover is named after the video's file name plus .jpg, so video_5.mp4 gives
        // video_5.mp4.jpg. Editing the same video again rewrites the same cover file.
        mCover = new File(getCacheDir(), new File(mMp4path).getName() + ".jpg");
        // Saved as JPEG at quality 90. A failed write closes the screen, because the cover upload
        // needs this file.
        try (FileOutputStream out = new FileOutputStream(mCover)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("无法读取该视频");
            finish();
            return;
        }
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the upload chain by asking for the image upload config.
                mPresenter.getImgOSSConfig();
            }
        });
    }

    /**
     * Parses a metadata value and returns 0 when it is not a number. A null value lands in the
     * same branch, because Integer.parseInt throws NumberFormatException for null.
     */
    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * First link after the image config arrives: uploads the cover file for the current user with
     * the config's endpoint, bucket, keys, path and URL.
     */
    @Override
    public void onGetImgOSSConfigSuccessed(OSSInfo config) {
        showLoading("上传中...");
        UploadOssUtil.upLoadOSS(LocalDataSource.getmInstance().getUserId(), config.getEndpoint(), config.getBucketName(),
                config.getAccessKeyId(), config.getSecretAccessKey(), config.getPath(), mCover.getAbsolutePath(),
                config.getUrl(), new Uploaded() {
                    @Override
                    void done(String url) {
                        // Kept for the video step. The video config is requested only after the
                        // cover upload succeeded.
                        mCoverUrl = url;
                        mPresenter.getVideoOSSConfig();
                    }
                });
    }

    /**
     * Second link: uploads the video file itself with the video config.
     */
    @Override
    public void onGetVideoOSSConfigSuccessed(OSSInfo config) {
        showLoading("上传中...");
        UploadOssUtil.upLoadVideoOSS(LocalDataSource.getmInstance().getUserId(), config.getEndpoint(), config.getBucketName(),
                config.getAccessKeyId(), config.getSecretAccessKey(), config.getPath(), mMp4path,
                config.getUrl(), new Uploaded() {
                    @Override
                    void done(String url) {
                        // Builds the single file entry: the path is the video URL, the image path
                        // is the cover URL, the size comes from the metadata, the byte count from
                        // the local file, and the type is 1.
                        PublishFileInfoBean file = new PublishFileInfoBean();
                        file.setCl_Path(url);
                        file.setCl_ImagePath(mCoverUrl);
                        file.setCl_Width(mWidth);
                        file.setCl_Height(mHeight);
                        file.setCl_FileByte(new File(mMp4path).length());
                        file.setCl_Type(1);
                        CommunityPublishActivity.start(VideoEditActivity.this, Collections.singletonList(file));
                        // Finished so that going back from the publish screen does not return
                        // here.
                        finish();
                    }
                });
    }

    /** An upload's outcome, back on the main thread. */
    private abstract class Uploaded implements IUploadOssListener {

        /**
         * The success step; it runs on the main thread after the loading dialog is hidden.
         */
        abstract void done(String url);

        @Override
        public void onUploadFailure(final String code) {
            // Views are only touched on the main thread, so the failure handling is posted there.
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
                    done(url);
                }
            });
        }
    }
}
