/*
 * Dialog fragment that tells the user no network is available and offers to open the system
 * settings. onCreateDialog builds a full-width, centred dialog once and reuses it while the field
 * still holds it. Cancel dismisses the dialog and clears the field, so the next creation rebuilds
 * it. Settings starts the system settings screen and dismisses the dialog but keeps the reference.
 */
package cn.velderix.meiliba.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.velderix.meiliba.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class SettingNetWork extends DialogFragment {

    public NBSTraceUnit _nbs_trace;
    private Dialog dialog = null;
    private View rootView;
    private Context context;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated on every call, but only the first build attaches it and its
        // listeners.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.location_message_dialog, null);
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.style_dialog);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.show();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Overrides the window size after show(), making the dialog span the screen width and
            // fit its content height.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            initListener();
        }
        return dialog;
    }

    private void initListener() {
        TextView mTvSetting = rootView.findViewById(R.id.tv_setting);
        TextView mTvWithdraw = rootView.findViewById(R.id.tv_cancel);

        TextView title = rootView.findViewById(R.id.message_title);
        TextView content = rootView.findViewById(R.id.message_context);

        // The title and message are set in code, replacing whatever the shared message layout
        // holds.
        title.setText("无可用网络");
        content.setText("请打开网络或WIFI，以便为您提供服务。");

        mTvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Clearing the field makes the next onCreateDialog build a fresh dialog and
                // listeners.
                if (dialog.isShowing() && dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mTvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens the general system settings screen. The dialog is dismissed but kept, so a
                // later onCreateDialog returns this same instance with its existing listeners.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts the instrumentation trace before the normal fragment creation runs.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }
}
