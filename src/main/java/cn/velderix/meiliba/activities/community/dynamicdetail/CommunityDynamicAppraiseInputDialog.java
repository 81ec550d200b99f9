/*
 * Bottom-anchored input dialog for writing a comment on a post. onAttach stores the host activity,
 * onCreateDialog builds an AlertDialog from the inflated layout and wires its views through
 * initView, and onStart widens the window to full width. A delayed call then focuses the text box
 * and raises the soft keyboard. Tapping send trims the text and rejects blank input with a toast;
 * otherwise it hands the text to the registered listener, closes the dialog and hides the
 * keyboard.
 */
package cn.velderix.meiliba.activities.community.dynamicdetail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 功能描述：动态评价输入框
 */
public class CommunityDynamicAppraiseInputDialog extends BaseDialogFragment {
    private EditText et_content;
    private TextView tv_send;

    /**
     * Host activity, used for the input method service, toasts and hiding the keyboard; set in
     * onAttach before onCreateDialog runs.
     */
    private BaseActivity mActivity;

    private OnSendClickListener mListener;


    @Override
    public void onStart() {
        super.onStart();
        // Null when the fragment is not shown as a dialog, in which case the width change is
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);//dialog宽度铺满
        }
    }

    @Override
    public int layoutRes() {
        return -1;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws a ClassCastException unless the host extends BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.BottomDialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_community_dynamicdetail_appraise_input, null);
        // initView binds et_content and tv_send, which send and showInput rely on later.
        initView(view);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);    //外部点击取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity, together with the full width set in onStart, makes the dialog sit as a
        // bar along the lower edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves all content to the dialog built in onCreateDialog.
        return null;
    }


    @Override
    public void initView(View view) {
        et_content = view.findViewById(R.id.et_content);
        tv_send = view.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                send();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Runs showInput 60 ms later on the main thread, after initView and onCreateDialog have
        // returned, rather than while the view is still being built.
        et_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        },60);
    }

    public void showInput() {
        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_content, 0);
    }

    private void send() {
        String content = et_content.getText().toString().trim();
        // The check runs after trim, so whitespace-only input counts as empty: for example, "   "
        // becomes "" and shows the toast.
        if (TextUtils.isEmpty(content)) {
            mActivity.showToast("请说点什么吧...");
            return;
        }
        // Without a listener nothing is sent and the dialog stays open. The keyboard is hidden
        // through the text box's window token after dismiss.
        if (mListener != null) {
            mListener.onSend(content);
            dismiss();
            mActivity.hideKeyboard(et_content.getWindowToken());
        }
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mListener = listener;
    }

    public interface OnSendClickListener {
        void onSend(String content);
    }
}
