/*
 * Requests the camera, audio recording and external storage permissions together on API 23 and
 * later. checkPermission collects whichever are not yet granted, shows or skips an explanatory
 * dialog, and starts the system request under request code 124. The host Activity must forward its
 * onRequestPermissionsResult to this object's method of the same name, which matches that code and
 * checks the grant results.
 */
package cn.velderix.meiliba.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查所需的权限
 */
public class PermissionChecker {
    /**
     * The code ties the system's result callback back to the request made by checkPermission.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    private Activity mActivity;


    public PermissionChecker(Activity activity) {
        this.mActivity = activity;

    }

    /**
     * 检查权限后的回调
     *
     * @param grantResults
     */
    private boolean verifyPermissions(int[] grantResults) {
        // 只要有一个权限禁止，则返回false
        // 如果你的应用程序当前没有请求权限。
        if (grantResults.length < 1) {
            return false;
        }
        // Any entry that is not granted fails the whole batch, and an empty array fails too.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(23)
    public boolean checkPermission() {
        List<String> missingList = new ArrayList<>();// 没有授权的权限名称
        List<String> permissions = new ArrayList<String>();// 没有授权的权限
        // permissions and missingList grow in step, so index i of each refers to the same
        // permission.
        if (!addPermission(permissions, Manifest.permission.CAMERA)) {
            missingList.add("相机");
        }
        if (!addPermission(permissions, Manifest.permission.RECORD_AUDIO)) {
            missingList.add("录制视频");
        }
        if (!addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            missingList.add("读写SDK的权限");
        }
        boolean isStatus = true;
        if (missingList.size() > 0) {
            // Example: with camera and storage missing, the message reads 您需要允许相机, 读写SDK的权限.
            String result = "您需要允许" + missingList.get(0);
            for (int i = 1; i < missingList.size(); i++) {
                result += ", " + missingList.get(i);
            }
            // 未显示过权限说明时先弹窗提示，再申请权限
            if (!mActivity.shouldShowRequestPermissionRationale(permissions.get(0))) {
                // The request starts only if the user taps confirm. Cancel closes the dialog
                // without requesting.
                showMessageOKCancel(result,
                        (dialog, which) -> mActivity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS));
            } else {
                mActivity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
            // false means at least one permission was missing at the time of the call. The outcome
            // of any request arrives later through onRequestPermissionsResult.
            isStatus = false;
        }
        return isStatus;
    }
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @TargetApi(23)
    private boolean addPermission(List<String> permissionsList, String permission) {
        boolean isStatus = true;
        // Returns true when the permission is already granted. Otherwise it appends the permission
        // to the batch and returns false.
        if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {// 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            permissionsList.add(permission);
            isStatus = false;
        }
        return isStatus;
    }

    /**
     * 权限申请结果回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            verifyPermissions(grantResults);
        }
    }
}
