/*
 * Shows stock AlertDialogs for common prompts. Each method builds and shows its dialog at once and
 * returns nothing, so results come back only through the listeners passed in. permissionDialog and
 * the two confirmation dialogs cannot be dismissed with back or an outside touch, while editDialog
 * can.
 */
package cn.velderix.meiliba.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

public class DialogUtils {
    /**
     * 申请权限提示框
     *
     * @param context        上下文
     * @param permissionName 要申请的权限名称
     */
    public static void permissionDialog(Context context, String permissionName) {
        // The message names the permission passed in. The positive button opens this app's system
        // details page, where permissions can be granted.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage("您没有开启" + permissionName + "权限，请开启权限后再尝试！")
                .setPositiveButton("开启", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: scheme with this app's package name selects which app's details
                    // page opens.
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    intent.setData(uri);
                    context.startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }


    /**
     * 确定提示框
     *
     * @param context        弹窗的Activity上下文
     * @param msg 提示信息内容
     * @param onClickListener 确定事件回调
     */
    public static void confirmDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        // The single button runs the caller's listener, and the dialog's default button behavior
        // dismisses it.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton("确定",onClickListener)
                .show();
    }

    /**
     * 带确定及取消按钮的提示框
     *
     * @param context        弹窗的Activity上下文
     * @param msg 提示信息内容
     * @param onClickListener 确定事件回调
     */
    public static void confirmAndCancelDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton("确定",onClickListener)
                .setNegativeButton("取消",(dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 带输入框的提示框
     *
     * @param context        弹窗的Activity上下文
     * @param title 主题提示信息内容
     * @param onEditConfirmListener 点击确定时回调，返回输入框的内容
     */
    public static void editDialog(Context context, String title, editDialogListener onEditConfirmListener) {
        // A new EditText is made per call, and its text is read only when confirm is tapped. An
        // untouched field therefore passes an empty string.
        EditText et=new EditText(context);
        new AlertDialog.Builder(context).setTitle(title).setCancelable(true)
                .setView(et)
                .setPositiveButton("确定",(dialog, which) -> {
                    onEditConfirmListener.onConfirm(et.getText().toString());
                }).setNegativeButton("取消", null)
                .show();
    }

    /**
     * 输入框的接口回调
     */
    public interface editDialogListener{
        /**
         * Receives the input text as it stood when confirm was tapped.
         */
        void onConfirm(String strEdit);
    }
}
