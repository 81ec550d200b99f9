/*
 * Lets a BaseActivity choose between taking a photo and picking one from the album.
 * onDialogChoosePhoto shows a two-item dialog. The camera item checks the CAMERA permission and
 * then either starts capture or requests it with code 3. The album item checks
 * WRITE_EXTERNAL_STORAGE and then either opens the album or requests it with code 4. Capture
 * writes into a new file, records that file's path in the activity's mCapturePath, and starts the
 * camera for result with request code 2.
 */
package cn.velderix.meiliba.helper;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.utils.PermissionChecker;

import java.io.File;
import java.util.List;

public class CameraHelper {
    private BaseActivity mActivity;
    public CameraHelper(Context context) {
        // The context must be a BaseActivity, or this cast throws ClassCastException; every later
        // step relies on mActivity.
        mActivity = (BaseActivity) context;
    }

    /**
     * Returns true on devices below API 23, where permissions are granted at install. Otherwise
     * the answer comes from PermissionChecker.checkPermission.
     */
    public boolean isPermissionOK(){
        PermissionChecker permissionChecker = new PermissionChecker(mActivity);
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if(permissionChecker.checkPermission()){
            return true;
        }
        return false;
    }
    public void onDialogChoosePhoto() {
        //填充物
        CharSequence[] items = {"拍照","相册"};
        //Dialog
        AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into items: 0 is the camera entry and 1 is the album entry.
                // Any other value does nothing.
                switch (which){
                    case 0:
                        //跳转到相机
                        checkCamarePermission();
                        break;
                    case 1:
                        //跳转到相册
                        checkAlbumPermission();
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * 检查相册权限是否开启
     */
    public void checkAlbumPermission() {
        //写SD卡权限
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When the permission is granted, the album opens at once. When it is not, API 23 and
        // above asks for it with request code 4 and does not open the album here. Below API 23,
        // nothing happens.
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
            startAlbum();
        }else{
            //版本是否不低于23
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        4);
                return;
            }
        }
    }


    public void startAlbum(){
        IntentHandler.goAlbum(mActivity,1);
    }


    /**
     * 检查相机权限是否开启
     */
    public void checkCamarePermission() {
        // Same pattern as the album check, but for CAMERA with request code 3. After a grant,
        // startCamera is not called from this class.
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA);
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }else{
            //版本是否不低于23
            if (Build.VERSION.SDK_INT >= 23) {
                mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA},
                        3);
                return;
            }
        }
    }


    public void startCamera() {
        // Uses "readname" as the file-name suffix.
        startCamera("readname");
    }

    public void startCamera(String name) {
        // The photo folder sits at the root of external storage and is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "hengmeis");
        if (!file.exists()) {//if not exists
            file.mkdirs();  //make this directory(目录)
        }
        // Prefixing the current milliseconds keeps names apart between captures. For example, a
        // time of 123456 with the default name gives "123456readname.jpg".
        final File mTempPhotoFile = new File(file, System.currentTimeMillis() + name + ".jpg");

        // With EXTRA_OUTPUT set, the camera writes into this file instead of returning the image.
        // The activity therefore needs this path to read the photo after result code 2. The
        // FileProvider authority below must match a provider the app declares.
        mActivity.mCapturePath = mTempPhotoFile.getAbsolutePath();
        // 通过FileProvider生成输出Uri
        Uri uri = FileProvider.getUriForFile(
                mActivity, "cn.velderix.meiliba.provider"
                , mTempPhotoFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 授予相机应用写入该Uri的权限
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, the platform copies EXTRA_OUTPUT into the intent's clip data for
            // ACTION_IMAGE_CAPTURE, so this flag alone gives the camera write access to the uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= 16) {
            // On API 16 to 20, the uri is placed in ClipData by hand so that the grant flag covers
            // it.
            ClipData clipData = ClipData.newUri(mActivity.getContentResolver(),
                    "A photo", uri);
            intent.setClipData(clipData);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }else {
            // Below API 16, flags do not reach EXTRA_OUTPUT, so write access is granted explicitly
            // to each activity that can handle the capture intent.
            List<ResolveInfo> resInfoList =
                    mActivity.getPackageManager()
                            .queryIntentActivities(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mActivity.grantUriPermission(packageName, uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                uri);

        // The activity's result handler must match request code 2 to pick up the photo at
        // mCapturePath.
        mActivity.startActivityForResult(intent, 2);
    }




}
