/*
 * Binds FindPwdActivity's views through Butter Knife. The constructor looks up each view by
 * resource id under the source view and stores it in an activity field, and it throws if a
 * required view is absent or has the wrong type. Four views (the send-code text, the two clear
 * buttons and the confirm button) also get debounced click listeners. All four forward to the
 * activity's single onViewClicked, which must tell them apart by the clicked view. unbind works
 * only once, and after it the activity's bound fields are null.
 */
package cn.velderix.meiliba.activities.login.findpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone.
   */
  private FindPwdActivity target;

  /**
   * Kept, like the three view fields below, only so unbind can remove the click listener it set.
   */
  private View tvSendCodeView;

  private View flCodeClearButtonView;

  private View flPwdClearButtonView;

  private View btnConfirmView;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // With only an activity, views are searched from the window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: it is found untyped first so an error can name both the
    // field and the method, then cast to the field's type.
    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // released, and it passes the clicked view on so onViewClicked can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_code_clear_button, "field 'flCodeClearButton' and method 'onViewClicked'");
    target.flCodeClearButton = Utils.castView(view, R.id.fl_code_clear_button, "field 'flCodeClearButton'", FrameLayout.class);
    flCodeClearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlPswd = Utils.findRequiredViewAsType(source, R.id.rl_pswd, "field 'rlPswd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_pwd_clear_button, "field 'flPwdClearButton' and method 'onViewClicked'");
    target.flPwdClearButton = Utils.castView(view, R.id.fl_pwd_clear_button, "field 'flPwdClearButton'", FrameLayout.class);
    flPwdClearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    FindPwdActivity target = this.target;
    // A second unbind throws rather than silently passing, because the fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any later access needs a null check.
    target.tvMessage = null;
    target.etPhone = null;
    target.tvSendCode = null;
    target.etVcode = null;
    target.flCodeClearButton = null;
    target.etPwd = null;
    target.rlPswd = null;
    target.flPwdClearButton = null;
    target.btnConfirm = null;

    // Each listener captured the final target, so removing it drops that reference from the view.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    flCodeClearButtonView.setOnClickListener(null);
    flCodeClearButtonView = null;
    flPwdClearButtonView.setOnClickListener(null);
    flPwdClearButtonView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
