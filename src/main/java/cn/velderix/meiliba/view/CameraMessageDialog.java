/*
 * Builds a centered, full-width dialog from the location_message_dialog layout, relabels its title
 * and message as a camera permission notice, and wires two buttons: cancel dismisses the dialog,
 * and setting opens this app's page in system settings. The Dialog is cached in a field, so
 * onCreateDialog builds and configures it only while that field is null and otherwise returns the
 * existing instance. Cancel clears the field, so the next onCreateDialog builds a new dialog. The
 * lifecycle overrides report the fragment's class name to the NBS trace classes before calling
 * super.
 */
package cn.velderix.meiliba.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
public class CameraMessageDialog extends DialogFragment {

    public NBSTraceUnit _nbs_trace;
    private Context context;
    private Dialog dialog = null;
    /**
     * Inflated on every onCreateDialog call, but used as content and searched for buttons only
     * when a new dialog is built.
     */
    private View rootView;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //获取布局
        rootView = getActivity().getLayoutInflater().inflate(R.layout.location_message_dialog, null);
        // Skipping this block when a dialog already exists keeps the listeners and window settings
        // from being applied twice.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.style_dialog);
            dialog.setContentView(rootView);

            //居中显示
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            // The dialog is shown here, inside onCreateDialog, before its window size is set
            // below.
            dialog.show();

            View view = window.getDecorView();
            // Clearing the decor view padding removes the theme's inset, so the MATCH_PARENT width
            // set below reaches both screen edges.
            view.setPadding(0, 0, 0, 0);

            //设置布局的宽高
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            //监听
            initListener();
        }
        return dialog;
    }

    /**
     * Needs rootView to be the view just set as the dialog's content, which onCreateDialog ensures
     * by calling this only after inflating and attaching it.
     */
    private void initListener() {
        //去设置、取消按钮及提示文字
        TextView tv_setting = ((TextView) rootView.findViewById(R.id.tv_setting));
        TextView tv_cancel = ((TextView) rootView.findViewById(R.id.tv_cancel));
        TextView message_title = rootView.findViewById(R.id.message_title);
        TextView message_context = rootView.findViewById(R.id.message_context);
        message_title.setText("获取相机权限失败");
        message_context.setText("请开启相机权限，以便为您提供精准的服务。");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Dismisses only a dialog that is still showing, then drops the reference so a
                // later onCreateDialog creates a fresh dialog rather than reusing this one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Opens this app's detail page in system settings. The dialog field stays set
                // after this dismiss.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", v.getContext().getPackageName(), null));
                startActivity(intent);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Trace start is recorded before super.onCreate, so the fragment's own creation falls
        // inside the traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Passes isVisible() as read at pause, before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }
}
