package cn.velderix.librarynetwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The loading dialog that a request shows while it runs: its view comes from layoutRes and is
 * handed to initView. Subclasses need a no-argument constructor (BaseLoadingHandler makes them).
 */
public abstract class BaseLoadingDialog {

    private Dialog mDialog;

    public abstract int layoutRes();

    public abstract void initView(View view);

    protected View createView(Context context) {
        return LayoutInflater.from(context).inflate(layoutRes(), null);
    }

    public void show(Context context) {
        if (mDialog == null) {
            mDialog = new Dialog(context);
            View view = createView(context);
            mDialog.setContentView(view);
            mDialog.setCancelable(false);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            initView(view);
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
