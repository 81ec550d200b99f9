/*
 * Binds the reset screen's phone, code and password inputs to the activity, along with their clear
 * buttons and the send and commit controls. Taps on send, both clear buttons and commit all go to
 * the activity's single onViewClicked. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. unbind nulls every bound field and then removes
 * each listener it added.
 */
package cn.velderix.meiliba.activities.setting.reset_pay_pswd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class ReSetPayPswdActivity_ViewBinding implements Unbinder {
  private ReSetPayPswdActivity target;

  private View viewSendCode;

  private View viewCodeClear;

  private View viewPwdClear;

  private View viewCommit;

  @UiThread
  public ReSetPayPswdActivity_ViewBinding(ReSetPayPswdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReSetPayPswdActivity_ViewBinding(final ReSetPayPswdActivity target, View source) {
    this.target = target;

    // One local is reused for every view that also needs a listener, and each is then saved to its
    // own field so unbind can reach it later.
    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewSendCode = view;
    // Four views share onViewClicked, so the handler must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_code_clear_button, "field 'flCodeClearButton' and method 'onViewClicked'");
    target.flCodeClearButton = Utils.castView(view, R.id.fl_code_clear_button, "field 'flCodeClearButton'", FrameLayout.class);
    viewCodeClear = view;
    // The code and password clear buttons are frame layouts rather than text views, and they are
    // cast to that type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_pwd_clear_button, "field 'flPwdClearButton' and method 'onViewClicked'");
    target.flPwdClearButton = Utils.castView(view, R.id.fl_pwd_clear_button, "field 'flPwdClearButton'", FrameLayout.class);
    viewPwdClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    // Each listener is a separate debouncing instance, so rapid taps are filtered per view and not
    // across all of them.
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
    ReSetPayPswdActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. The saved views stay reachable through this object
    // until their listeners are removed below.
    target.etPhone = null;
    target.tvSendCode = null;
    target.etCode = null;
    target.flCodeClearButton = null;
    target.etPayPwd = null;
    target.flPwdClearButton = null;
    target.tvCommit = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewCodeClear.setOnClickListener(null);
    viewCodeClear = null;
    viewPwdClear.setOnClickListener(null);
    viewPwdClear = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
