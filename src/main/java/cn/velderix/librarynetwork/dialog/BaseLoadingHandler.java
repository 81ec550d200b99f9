/*
 * Handler that shows or dismisses a request's loading dialog. Message 1 creates the dialog class
 * through its no-argument constructor on first use and shows it with the stored context. Message 2
 * dismisses it if one was made, and other codes are ignored.
 */
package cn.velderix.librarynetwork.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) a request's loading dialog on the main thread.
 */
public class BaseLoadingHandler extends Handler {

    private final Context mContext;
    private final Class<? extends BaseLoadingDialog> mDialogClass;
    private BaseLoadingDialog mDialog;

    public BaseLoadingHandler(Context context, Class<? extends BaseLoadingDialog> cls) {
        // The main looper lets background threads send these messages while the dialog is touched
        // only on the UI thread.
        super(Looper.getMainLooper());
        mContext = context;
        mDialogClass = cls;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    if (mDialog == null) {
                        mDialog = mDialogClass.newInstance();
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException(mDialogClass + " needs a public no-argument constructor", e);
                }
                mDialog.show(mContext);
                break;
            case 2:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
