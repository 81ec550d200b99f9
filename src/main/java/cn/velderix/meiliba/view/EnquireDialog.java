/*
 * A dialog with a message line and cancel and confirm text buttons, centered at 80 percent of the
 * screen width. Both constructors run init, so the views are bound and the setters can be used
 * right after construction. No click listener is attached by default; the buttons only act once
 * callers pass listeners through setOnPositiveListener and setOnNegativeListener.
 */
package cn.velderix.meiliba.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.utils.ScreenUtils;

/**
 * 询问对话框：提示信息、取消与确认按钮
 */

public class EnquireDialog extends AppCompatDialog {
    private TextView tv_message;
    private TextView cancel_btn;
    private TextView confirm_btn;

    //=====================Construct=====================
    public EnquireDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EnquireDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }
    //=====================Interface=====================
    public void setConfirmMsg(String msg) {
        confirm_btn.setText(msg);
    }

    public void setConcelMsg(String msg) {
        cancel_btn.setText(msg);
    }

    public void setMessage(String msg) {
        tv_message.setText(msg);
    }

    public void setConfirmBtnColor(int color) {
        confirm_btn.setTextColor(color);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_enquire, null);
        tv_message = ((TextView) contentView.findViewById(R.id.message));
        cancel_btn = ((TextView) contentView.findViewById(R.id.cancel_btn));
        confirm_btn = ((TextView) contentView.findViewById(R.id.confirm_btn));
        //set content view
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes;
        if (window != null) {
            attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // The context must be an Activity for this cast to succeed. For a screen 1080 pixels
            // wide the dialog is 864 pixels wide.
            attributes.width = (int) (ScreenUtils.getScreenWidth((Activity) context) * 0.8);
            window.setAttributes(attributes);
        }
    }
    /**
     * The listener replaces any earlier one, and the dialog stays open unless the listener
     * dismisses it.
     */
    public void setOnPositiveListener(View.OnClickListener listener){
        confirm_btn.setOnClickListener(listener);
    }
    public void setOnNegativeListener(View.OnClickListener listener){
        cancel_btn.setOnClickListener(listener);
    }

}
