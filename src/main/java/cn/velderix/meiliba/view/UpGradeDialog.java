/*
 * Shows a level-up dialog with the user name as title, a header image and a frame animation chosen
 * by level, and a button into the VIP center. The caller supplies level, name and activity through
 * setLevel before showing it. onCreateDialog builds a plain Dialog once, fills it through
 * initData, starts the animation, raises window brightness and wires the buttons in initListener.
 * Level and name are written to the saved state and read back in onCreate, while the activity is
 * then taken from the new host.
 */
package cn.velderix.meiliba.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class UpGradeDialog extends DialogFragment {

    public NBSTraceUnit _nbs_trace;
    public View rootView;
    /**
     * Cached so that later onCreateDialog calls return the same, already bound dialog.
     */
    private Dialog dialog = null;
    public ImageView header;
    private TextView title;
    public ImageView animationImg;
    /**
     * Only values 2 to 7 swap the images; any other level keeps whatever the layout declares.
     */
    public int level;
    public String userName;
    public Activity activity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        rootView = layoutInflater.inflate(R.layout.upgrad_dialog, null);
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.style_dialog);
            header = rootView.findViewById(R.id.iv_header);
            title = rootView.findViewById(R.id.upgrad_tv_title);
            animationImg = rootView.findViewById(R.id.iv_animation);
            // Must run before the drawable is read, so the animation that starts is the one for
            // the current level.
            initData();
            // The cast requires the current image, from either the level resource or the layout,
            // to be an AnimationDrawable; otherwise it throws ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) animationImg.getDrawable();
            animationDrawable.start();
            dialog.setContentView(rootView);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialog.show();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // screenBrightness ranges from 0 to 1, so 1.0 forces full brightness for this window
            // only while it is shown.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.screenBrightness = 1.0f;//设置屏幕亮度
            dialogWindow.setAttributes(lp);
            initListener();
        }
        return dialog;
    }

    /**
     * The checks are independent, but at most one can match because level holds a single value.
     */
    private void initData() {
        title.setText(userName);
        if (level == 2) {
            animationImg.setImageResource(R.drawable.upgrad_anim_v2);
            header.setImageResource(R.drawable.upgrade_background_v2);
        }
        if (level == 3) {
            animationImg.setImageResource(R.drawable.upgrad_anim_v3);
            header.setImageResource(R.drawable.upgrade_background_v3);
        }
        if (level == 4) {
            animationImg.setImageResource(R.drawable.upgrad_anim_v4);
            header.setImageResource(R.drawable.upgrade_background_v4);
        }
        if (level == 5) {
            animationImg.setImageResource(R.drawable.upgrad_anim_v5);
            header.setImageResource(R.drawable.upgrade_background_v5);
        }
        if (level == 6) {
            animationImg.setImageResource(R.drawable.upgrad_anim_v6);
            header.setImageResource(R.drawable.upgrade_background_v6);
        }
        if (level == 7) {
            animationImg.setImageResource(R.drawable.upgrad_anim_v7);
            header.setImageResource(R.drawable.upgrade_background_v7);
        }

    }


    private void initListener() {
        Button goVipCenter = rootView.findViewById(R.id.btn_go_vipcenter);
        goVipCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Uses the activity given to setLevel, or the host activity after recreation.
                IntentHandler.goVipCenterActivity(activity, level);
                // Closes the dialog once the VIP center has been opened.
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        Button cancel = rootView.findViewById(R.id.btn_cancle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Must be called before the dialog is shown, because initData reads these fields when the
     * dialog is first built.
     */
    public void setLevel(int level, String username, Activity activity) {
        this.level = level;
        this.userName = username;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so restored values are in place before initData
        // reads them. A missing level key falls back to the current field, and a missing name
        // gives null.
        if (savedInstanceState != null) {
            level = savedInstanceState.getInt("upgrade_level", level);
            userName = savedInstanceState.getString("upgrade_user_name");
            activity = getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate; the activity is not saved and is taken
        // from the host instead.
        outState.putInt("upgrade_level", level);
        outState.putString("upgrade_user_name", userName);
    }

    @Override
    public void onPause() {
        // Session hooks report start and stop, along with current visibility, to the tracing agent
        // imported above.
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }
}
