/*
 * Binds SetPswdActivity's message text, password field and confirm button to their views. Clicks
 * on the confirm button and on tv_right are sent to onViewClicked through debouncing listeners.
 * unbind clears the activity fields and both listeners a single time. tv_right gets a listener but
 * is not stored on the activity.
 */
package cn.velderix.meiliba.activities.login.setpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class SetPswdActivity_ViewBinding implements Unbinder {
  private SetPswdActivity target;

  private View view7f080210;

  private View view7f0805f1;

  @UiThread
  public SetPswdActivity_ViewBinding(SetPswdActivity target) {
    // Uses the decor view as the search root, covering the entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswdActivity_ViewBinding(final SetPswdActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f0805f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPswdActivity target = this.target;
    // Guards against a repeated unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.etPassword = null;
    target.btnConfirm = null;

    // Detaching the listeners removes their captured reference to the activity.
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f0805f1.setOnClickListener(null);
    view7f0805f1 = null;
  }
}
