/*
 * Lets the user fill the two ID-card slots and send them for review. Tapping a slot records in
 * mPickingFace which side is wanted and opens the photo chooser. The camera or album result comes
 * back through onActivityResult, which resolves a file path and passes it to upload. upload
 * fetches the store configuration, sends a compressed copy, and on success keeps the returned key
 * in mFaceImg or mBackImg. Submit checks that both keys are set, disables itself and asks the
 * presenter to send them, which reads them back through the getters; the presenter's answer either
 * shows a blocking success dialog or re-enables submit.
 */
package cn.velderix.meiliba.activities.mine.vipdetails.realname;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.listener.IUploadOssListener;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.FileUtil;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.utils.UploadOssUtil;

/**
 * 实名认证: the user photographs (or picks) the front and the back of the ID card; each picture
 * goes to the object store, and once both are there they are sent for review. The number is read
 * from the pictures at the review, so none is typed here.
 */
@Route(path = ARouterJumpPath.realNamePath, group = "phone")
public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameView {

    /**
     * Request codes: the first two tell camera and album results apart in onActivityResult, and
     * the last two tell which chooser to start once permission is granted.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int PERMISSION_CAMERA = 3;
    private static final int PERMISSION_ALBUM = 4;

    /**
     * The top pair is the front (face) slot and its status text; the bottom pair is the back slot.
     */
    ImageView ivImgTop;
    TextView tvTop;
    ImageView ivImgBottom;
    TextView tvBottom;
    TextView tvSubmit;

    /**
     * Keys returned by the store for each side; an empty key means that side isn't uploaded yet,
     * which is what the submit check tests.
     */
    private String mFaceImg = "";
    private String mBackImg = "";
    /** Which side the picture being taken is for. */
    private boolean mPickingFace;

    @Override
    protected int layoutRes() {
        return R.layout.activity_real_name;
    }

    @Override
    protected RealNamePresenter createPresenter() {
        return new RealNamePresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img_top:
                // The flag is read later in onActivityResult, so a result is filed under whichever
                // slot was tapped last.
                mPickingFace = true;
                getCameraHelper().onDialogChoosePhoto();
                break;
            case R.id.iv_img_bottom:
                mPickingFace = false;
                getCameraHelper().onDialogChoosePhoto();
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(mFaceImg)) {
                    showToast("请上传身份证正面照片");
                } else if (TextUtils.isEmpty(mBackImg)) {
                    showToast("请上传身份证反面照片");
                } else {
                    // Stays disabled until the presenter reports failure, so a second tap can't
                    // send twice; on success the screen closes instead.
                    tvSubmit.setEnabled(false);
                    mPresenter.modifyRealNameInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denied or cancelled request (an empty array)
        // starts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PERMISSION_CAMERA) {
                getCameraHelper().startCamera();
            } else if (requestCode == PERMISSION_ALBUM) {
                getCameraHelper().startAlbum();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album leaves the slot as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            // The camera result is read from mCapturePath rather than from the intent.
            path = mCapturePath;
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            path = pathOf(data.getData());
        }
        if (!TextUtils.isEmpty(path)) {
            upload(path, mPickingFace);
        }
    }

    /**
     * Turns an album Uri into a file path: a file Uri already holds one; otherwise the DATA column
     * of the media store's first row is read. It returns null when the query fails or finds no
     * row.
     */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Closed in finally, so the cursor is released whether or not a row was found.
            cursor.close();
        }
    }

    /**
     * The picture, made smaller, goes to the object store named by the upload config; its address
     * stands for that side of the card.
     */
    private void upload(final String path, final boolean face) {
        // The status text of the slot being filled; the callbacks below capture it and the face
        // flag, so a later tap on the other slot can't redirect this result.
        final TextView hint = face ? tvTop : tvBottom;
        hint.setText("正在上传...");
        // The configuration is fetched again for each upload; if that request fails, the hint
        // falls back to the retry text in onFailure.
        BaseNetModel.get().getBasicApi().getOSSConfig("", new RequestObserver<OSSInfo>(this, false) {
            @Override
            public void onSuccess(OSSInfo ossInfo) {
                UploadOssUtil.upLoadOSS(LocalDataSource.getmInstance().getUserId(), ossInfo.getEndpoint(),
                        ossInfo.getBucketName(), ossInfo.getAccessKeyId(), ossInfo.getSecretAccessKey(),
                        ossInfo.getPath(), FileUtil.compressImage(path, 60), ossInfo.getUrl(), new IUploadOssListener() {
                            @Override
                            public void onUploadSuccess(final String key) {
                                // Posted to the UI thread because the views and the key fields are
                                // touched here.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (face) {
                                            mFaceImg = key;
                                        } else {
                                            mBackImg = key;
                                        }
                                        // Shows the original local file, not the compressed copy
                                        // or the remote key.
                                        GlideUtils.loadImageView(RealNameActivity.this, path, face ? ivImgTop : ivImgBottom);
                                        hint.setText("已上传");
                                    }
                                });
                            }

                            @Override
                            public void onUploadFailure(final String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hint.setText("上传失败，请重新上传");
                                        showToast(msg);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onFailure(Throwable e, int code) {
                super.onFailure(e, code);
                hint.setText("上传失败，请重新上传");
            }
        });
    }

    @Override
    public String getCardNo() {
        return "";
    }

    @Override
    public String getCardFaceImg() {
        return mFaceImg;
    }

    @Override
    public String getCardBackImg() {
        return mBackImg;
    }

    @Override
    public void onModifyRealNameInfoSuccessed() {
        // Not cancelable, so the only way out is the confirm button, which goes through
        // onRealNameSuccessConfirm.
        Dialog dialog = new AppCompatDialog(this, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_real_name_success);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new RealNameSuccessClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onModifyRealNameInfoFailed() {
        // Lets the user retry; both keys are kept, so only the request is repeated and nothing is
        // uploaded again.
        tvSubmit.setEnabled(true);
    }

    /**
     * The user has read that the card is under review: back to the profile, which reads it again.
     */
    void onRealNameSuccessConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }
}
