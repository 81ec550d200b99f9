/*
 * Wraps an AlertDialog so that one button's label counts down in seconds. When the count runs out,
 * that button is either clicked automatically or re-enabled. The set*Button methods store the
 * label and start count, show displays the dialog, and then setButtonType fetches the real button
 * and starts ticking through mHandler. Both buttons share one count and one label, so configuring
 * both keeps only the values from the last call. Ticking stops as soon as the dialog is no longer
 * showing.
 */
package cn.velderix.meiliba.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

/**
 * 定时提示Dialog
 */
public class TimerCountAlertDialog {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 自定义对话框
     */
    private AlertDialog mDialog = null;

    /**
     * 确定按钮
     */
    private static final int TYPE_POSITIVE = 1;
    private Button positiveButton = null;
    /**
     * 取消按钮
     */
    private static final int TYPE_NEGATIVE = 2;
    private Button negativeButton = null;
    /**
     * 计时器
     */
    private int count = 0;

    /**
     * 弹框按钮显示文本
     */
    private String btnText = "";

    /**
     * Built with the no-argument Handler constructor, so an instance must be created on a thread
     * with a Looper, normally the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once the dialog is dismissed, no new tick is posted, which ends the countdown.
            if (!mDialog.isShowing()) {
                return;
            }
            switch (msg.what) {
                case TYPE_POSITIVE: {
                    // Trace with count 3, first tick at 200 ms: the ticks show (2s), then (1s),
                    // then the plain label twice as count reaches 0 and then -1. The next tick,
                    // about 4.2 s in, takes the else branch.
                    if (count >= 0 ) {
                        count--;
                        //更新client ui
                        if (positiveButton != null) {
                            positiveButton.setText(getTimeText(btnText, count));
                        }

                        mHandler.sendEmptyMessageDelayed(TYPE_POSITIVE, 1000);

                    } else {
                        if (positiveButton != null) {
                            // An enabled button is clicked on the user's behalf, while a disabled
                            // one is only enabled; neither path posts another tick.
                            if (positiveButton.isEnabled()) {
                                positiveButton.performClick();
                            } else {
                                positiveButton.setEnabled(true);
                            }
                        }
                    }
                    break;
                }
                case TYPE_NEGATIVE: {
                    if (count >= 0) {
                        count--;
                        //更新client ui
                        if (negativeButton != null) {
                            negativeButton.setText(getTimeText(btnText, count));
                        }

                        mHandler.sendEmptyMessageDelayed(TYPE_NEGATIVE, 1000);

                    } else {
                        if (negativeButton != null) {
                            if (negativeButton.isEnabled()) {
                                negativeButton.performClick();
                            } else {
                                negativeButton.setEnabled(true);
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    public TimerCountAlertDialog(Context context) {
        mContext = context;
        // Created up front so the title, message and buttons can be set before show.
        mDialog = new AlertDialog.Builder(mContext).create();
    }

    public AlertDialog getAlertDialog() {
        return mDialog;
    }

    public void setTitle(String title) {
        mDialog.setTitle(title);
    }

    public void setMessage(String message) {
        mDialog.setMessage(message);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public void show() {
        mDialog.show();
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener, int count) {
        // This also overwrites the count used by the other button.
        this.count = count;
        btnText = text;
        String btn = getTimeText(btnText, this.count);
        mDialog.setButton(AlertDialog.BUTTON_POSITIVE, btn, listener);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener, int count) {
        this.count = count;
        btnText = text;
        String btn = getTimeText(btnText, this.count);
        mDialog.setButton(AlertDialog.BUTTON_NEGATIVE, btn, listener);
    }

    public void setButtonType(int which, boolean enable){
        // A count of zero or less starts no countdown and leaves the button reference null.
        if(count <= 0){
            return;
        }
        if(which == AlertDialog.BUTTON_POSITIVE){
            // getButton returns null until the dialog has been shown, so setButtonType must be
            // called after show.
            positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setEnabled(enable);
            mHandler.sendEmptyMessageDelayed(TYPE_POSITIVE, 200);

        }else if(which == AlertDialog.BUTTON_NEGATIVE){
            negativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setEnabled(enable);
            mHandler.sendEmptyMessageDelayed(TYPE_NEGATIVE, 200);
        }
    }

    /**
     * Adds the seconds suffix only for a non-empty label and a positive count: ("OK", 5) gives
     * "OK(5s)", ("OK", 0) gives "OK", and a null label comes back as null.
     */
    private String getTimeText(String btnText, int timeCount){
        String btn = btnText;
        if(btn != null && btn.length() > 0){
            if(timeCount > 0){
                if(timeCount < 0){
                    btn = btnText;
                }else{
                    btn = btnText+"("+timeCount+"s)";
                }
            }
        }

        return btn;
    }
}
