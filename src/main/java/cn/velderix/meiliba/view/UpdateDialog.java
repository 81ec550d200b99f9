/*
 * Builds the update dialog once, with a version title, one row per release note, and an update
 * button; back press and outside touch do not close it. Tapping the button creates a
 * DownloadObserver tied to mHandler, passes it to the registered listener, starts the APK download
 * through IntentHandler and gives the observer the returned id, then switches the button to its
 * busy look. Progress comes back as Handler messages whose what field holds the percentage. At 100
 * the UI is reset and the listener is asked to unregister the observer.
 */
package cn.velderix.meiliba.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.VersionInfo;

import com.lzy.okgo.utils.HttpUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * Update prompt that lists the release notes, starts the APK download and shows its progress.
 * Version data and activity come only through the constructor; a dialog the system restores
 * without them closes.
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class UpdateDialog extends DialogFragment {
  public NBSTraceUnit _nbs_trace;
  private View rootView;
  private Dialog dialog = null;
  private TextView tvUpdate;
  private LinearLayout llProgress;
  private ProgressBar pbDownload;
  private TextView tvProgress;
  private VersionInfo versionInfo;
  private Activity activity;
  private DownloadObserverListener mListener;
  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    public void handleMessage(final Message msg) {
      // The what field carries the percentage; for example, a message with what 42 shows "42%" and
      // fills the bar to 42.
      final int progress = msg.what;
      HttpUtils.runOnUiThread(() -> {
        pbDownload.setProgress(progress);
        tvProgress.setText(progress + "%");
        // Only an exact 100 ends the busy state; if progress never reaches 100, the button stays
        // unclickable.
        if (progress == 100) {
          resetDownloadUI();
          if (mListener != null) {
            mListener.unRegisterContentObserver();
          }
        }
      });
    }
  };

  /**
   * Used by the system when it restores the dialog; the version is not kept, so onCreate closes it.
   */
  public UpdateDialog() {
  }

  public UpdateDialog(Activity activity, VersionInfo versionInfo) {
    this.activity = activity;
    this.versionInfo = versionInfo;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Built once, together with the view lookups.
    if (dialog == null) {
      LayoutInflater layoutInflater = getActivity().getLayoutInflater();
      rootView = layoutInflater.inflate(R.layout.update_dialog, null);
      tvUpdate = rootView.findViewById(R.id.tv_update);
      llProgress = rootView.findViewById(R.id.ll_progress);
      pbDownload = rootView.findViewById(R.id.pb_download);
      tvProgress = rootView.findViewById(R.id.tv_progress);
      rootView.requestFocus();
      dialog = new Dialog(getActivity(), R.style.style_dialog);
      dialog.setContentView(rootView);
      dialog.setCancelable(false);// 按返回键是否取消
      dialog.setCanceledOnTouchOutside(false);// 点击外部是否响应
      Window dialogWindow = dialog.getWindow();
      dialogWindow.setGravity(Gravity.CENTER);
      dialog.show();
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      LinearLayout llMessage = rootView.findViewById(R.id.ll_update_message);
      tvTitle.setText("【" + versionInfo.getVersion() + "】" + "新版上线");
      // getNote() must be non-null, and an empty list leaves the message area without rows. Each
      // row is inflated against llMessage without attaching, so it takes the container's layout
      // params before addView.
      for (int i = 0; i < versionInfo.getNote().size(); i++) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.update_message_item, llMessage, false);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(versionInfo.getNote().get(i));
        llMessage.addView(view);
      }
      dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      // Gives a full-width, content-height window; these attributes take effect through
      // setAttributes below.
      lp.width = LayoutParams.MATCH_PARENT;
      lp.height = LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.CENTER;
      dialogWindow.setAttributes(lp);
      initListener();
    }
    return dialog;
  }

  private void initListener() {
    // updateDownloadUI makes the button unclickable, so a second download cannot start until
    // resetDownloadUI runs at 100%.
    tvUpdate.setOnClickListener(v -> {
      DownloadObserver downloadObserver = new DownloadObserver(mHandler, activity);
      if (mListener != null) {
        // Without a listener, the observer is never registered and no unregister call happens at
        // 100%.
        mListener.registerContentObserver(downloadObserver);
      }
      // downLoadApk returns the id that the observer is told to follow.
      downloadObserver.setDownloadId(IntentHandler.downLoadApk(activity, versionInfo));

      updateDownloadUI();
    });
  }

  /**
   * Must be set before the user taps update, because the listener owns the registration of each
   * observer.
   */
  public void setDownloadObserverListener(DownloadObserverListener listener) {
    mListener = listener;
  }


  private void resetDownloadUI() {
    tvUpdate.setClickable(true);
    tvUpdate.setSelected(false);
    tvUpdate.setText("立即升级");
    llProgress.setVisibility(View.INVISIBLE);
    pbDownload.setProgress(0);
    tvProgress.setText("0%");
  }

  private void updateDownloadUI() {
    tvUpdate.setClickable(false);
    tvUpdate.setSelected(true);
    tvUpdate.setText("升级中...");
    llProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    // setShowsDialog(false) stops DialogFragment from calling onCreateDialog, which would read
    // versionInfo. dismissAllowingStateLoss then removes the fragment even if state has already
    // been saved.
    if (versionInfo == null) {
      setShowsDialog(false);
      dismissAllowingStateLoss();
    }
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

  /**
   * Implemented by the host to register an observer when a download starts and unregister it when
   * progress reaches 100.
   */
  public interface DownloadObserverListener {
    public void registerContentObserver(DownloadObserver observer);

    public void unRegisterContentObserver();
  }

}
