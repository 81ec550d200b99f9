/*
 * Binds the login activity's views into its fields and sends clicks on eleven of them to the
 * activity's single onViewClicked handler, using Butter Knife helpers. The constructor looks up
 * each view by id under the source view, and every lookup is required, so a missing id or a wrong
 * view type fails binding at once. Views that receive a click listener are also kept in private
 * fields, because unbind later nulls the activity's fields and needs its own references to detach
 * the listeners. unbind then clears the activity fields, removes each listener and drops the kept
 * views, and it may run only once per binding.
 */
package cn.velderix.meiliba.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared, which
   * is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * This field and the ten after it each keep one view that was given a click listener, so unbind
   * can still reach that view and remove the listener.
   */
  private View view2131297082;

  private View view2131298544;

  private View view2131297078;

  private View view2131297080;

  private View view2131298317;

  private View view2131297079;

  private View view2131298322;

  private View view2131297081;

  private View view2131298430;

  private View view2131298680;

  private View view2131298521;

  /**
   * Binds against the window's decor view, so the layout holding these ids must already be in the
   * window when this runs, or the first required lookup throws.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups matches the order of fields in the layout code only by convention; any
   * order works because each id is found independently under source.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted text names the field in the error thrown when the id
    // is absent or the view has another type.
    target.vMp4play = Utils.findRequiredViewAsType(source, R.id.v_mp4play, "field 'vMp4play'", Mp4PlayView.class);
    // A clickable view is first found as a plain View so the same reference can be cast into the
    // activity field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297082 = view;
    // The listener is debounced, so a second click arriving before the first has been handled on
    // the main thread is ignored instead of firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the eleven listeners calls the same handler with the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131298544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only stored in the activity; nothing here keeps a
    // reference to them, and unbind only nulls the activity field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.etPhoneLeft = Utils.findRequiredViewAsType(source, R.id.et_phone_left, "field 'etPhoneLeft'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone_left, "field 'ivClearPhoneLeft' and method 'onViewClicked'");
    target.ivClearPhoneLeft = Utils.castView(view, R.id.iv_clear_phone_left, "field 'ivClearPhoneLeft'", ImageView.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPswd = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pswd, "field 'ivClearPswd' and method 'onViewClicked'");
    target.ivClearPswd = Utils.castView(view, R.id.iv_clear_pswd, "field 'ivClearPswd'", ImageView.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pswd, "field 'tvForgetPswd' and method 'onViewClicked'");
    target.tvForgetPswd = Utils.castView(view, R.id.tv_forget_pswd, "field 'tvForgetPswd'", TextView.class);
    view2131298317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password and code containers are bound as plain layouts so the activity can switch
    // between the two login forms.
    target.llPswd = Utils.findRequiredViewAsType(source, R.id.ll_pswd, "field 'llPswd'", LinearLayout.class);
    target.etPhoneRight = Utils.findRequiredViewAsType(source, R.id.et_phone_right, "field 'etPhoneRight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone_right, "field 'ivClearPhoneRight' and method 'onViewClicked'");
    target.ivClearPhoneRight = Utils.castView(view, R.id.iv_clear_phone_right, "field 'ivClearPhoneRight'", ImageView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_vcode, "field 'tvGetVcode' and method 'onViewClicked'");
    target.tvGetVcode = Utils.castView(view, R.id.tv_get_vcode, "field 'tvGetVcode'", TextView.class);
    view2131298322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_vcode, "field 'ivClearVcode' and method 'onViewClicked'");
    target.ivClearVcode = Utils.castView(view, R.id.iv_clear_vcode, "field 'ivClearVcode'", ImageView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVcode = Utils.findRequiredViewAsType(source, R.id.ll_vcode, "field 'llVcode'", LinearLayout.class);
    // The login button follows the same pattern as the other clickable views: cast into the field,
    // kept for unbind, then given a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131298430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'tvWxLogin' and method 'onViewClicked'");
    target.tvWxLogin = Utils.castView(view, R.id.tv_wx_login, "field 'tvWxLogin'", TextView.class);
    view2131298680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view2131298521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in a fixed order: clear target first, then the activity fields, then listeners and
   * kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so any later call sees the binding as already
    // cleared, even if a step below throws.
    this.target = null;

    // Nulls every view field in the activity so it no longer holds views after unbinding.
    target.vMp4play = null;
    target.ivClose = null;
    target.tvRegister = null;
    target.tabLayout = null;
    target.etPhoneLeft = null;
    target.ivClearPhoneLeft = null;
    target.etPswd = null;
    target.ivClearPswd = null;
    target.tvForgetPswd = null;
    target.llPswd = null;
    target.etPhoneRight = null;
    target.ivClearPhoneRight = null;
    target.tvGetVcode = null;
    target.etCode = null;
    target.ivClearVcode = null;
    target.llVcode = null;
    target.tvLogin = null;
    target.tvWxLogin = null;
    target.tvProtocol = null;

    // Each anonymous listener captured the activity, so removing it from the view stops the view
    // from keeping the activity reachable; the kept view is dropped right after.
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131298544.setOnClickListener(null);
    view2131298544 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131298317.setOnClickListener(null);
    view2131298317 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131298322.setOnClickListener(null);
    view2131298322 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131298430.setOnClickListener(null);
    view2131298430 = null;
    view2131298680.setOnClickListener(null);
    view2131298680 = null;
    view2131298521.setOnClickListener(null);
    view2131298521 = null;
  }
}
