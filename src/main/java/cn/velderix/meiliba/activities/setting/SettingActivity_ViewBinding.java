/*
 * Wires SettingActivity to its layout. Sixteen views are looked up and stored in the activity's
 * fields, and ten of them also get a click listener that forwards to the single onViewClicked
 * method, which therefore has to tell the rows apart by view. Each clickable view is also kept in
 * a field here so unbind can detach its listener. The binding holds these references until unbind,
 * which nulls the activity's fields and the listeners and may run only once.
 */
package cn.velderix.meiliba.activities.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the activity's own
   * fields are cleared separately.
   */
  private View boundSetPwdView;

  private View boundSetPaypwdView;

  private View boundAddressView;

  private View boundAboutUsView;

  private View boundProtocolView;

  private View boundCacheView;

  private View boundUpdateView;

  private View boundSystemView;

  private View boundHelpcenterView;

  private View boundExitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view, so the content view must be set first or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: find it, cast it into the field, remember it,
    // then attach the listener.
    View view;
    // The description names both the field and the method and goes into the error thrown when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "field 'tvSetPwd' and method 'onViewClicked'");
    target.tvSetPwd = Utils.castView(view, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
    boundSetPwdView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row routes to the same handler with the tapped view, leaving the choice by id to
        // the activity.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_paypwd, "field 'tvSetPaypwd' and method 'onViewClicked'");
    target.tvSetPaypwd = Utils.castView(view, R.id.tv_set_paypwd, "field 'tvSetPaypwd'", TextView.class);
    boundSetPaypwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    boundAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    boundAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    boundProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCache is only displayed; the clicks for this row are taken by rl_cache below.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onViewClicked'");
    target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    boundCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise tvUpdate is display-only and rl_update takes the click.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onViewClicked'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    boundUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system, "field 'rlSystem' and method 'onViewClicked'");
    target.rlSystem = Utils.castView(view, R.id.rl_system, "field 'rlSystem'", RelativeLayout.class);
    boundSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four views are display-only; rl_bing_shop in particular gets no listener here,
    // while help center clicks go through rl_helpcenter.
    target.tvSystemVersioncode = Utils.findRequiredViewAsType(source, R.id.tv_system_versioncode, "field 'tvSystemVersioncode'", TextView.class);
    target.tvBindShop = Utils.findRequiredViewAsType(source, R.id.tv_bind_shop, "field 'tvBindShop'", TextView.class);
    target.rlBingShop = Utils.findRequiredViewAsType(source, R.id.rl_bing_shop, "field 'rlBingShop'", RelativeLayout.class);
    target.tvHelpcenter = Utils.findRequiredViewAsType(source, R.id.tv_helpcenter, "field 'tvHelpcenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_helpcenter, "field 'rlHelpcenter' and method 'onViewClicked'");
    target.rlHelpcenter = Utils.castView(view, R.id.rl_helpcenter, "field 'rlHelpcenter'", RelativeLayout.class);
    boundHelpcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit button uses the same handler as the rows.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    boundExitView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its views once unbound.
    target.tvSetPwd = null;
    target.tvSetPaypwd = null;
    target.tvAddress = null;
    target.tvAboutUs = null;
    target.tvProtocol = null;
    target.tvCache = null;
    target.rlCache = null;
    target.tvUpdate = null;
    target.rlUpdate = null;
    target.rlSystem = null;
    target.tvSystemVersioncode = null;
    target.tvBindShop = null;
    target.rlBingShop = null;
    target.tvHelpcenter = null;
    target.rlHelpcenter = null;
    target.btnExit = null;

    // Each listener captures the activity, so detaching them stops the views from keeping it
    // reachable; both the listener and the stored view are cleared for all ten clickable views.
    boundSetPwdView.setOnClickListener(null);
    boundSetPwdView = null;
    boundSetPaypwdView.setOnClickListener(null);
    boundSetPaypwdView = null;
    boundAddressView.setOnClickListener(null);
    boundAddressView = null;
    boundAboutUsView.setOnClickListener(null);
    boundAboutUsView = null;
    boundProtocolView.setOnClickListener(null);
    boundProtocolView = null;
    boundCacheView.setOnClickListener(null);
    boundCacheView = null;
    boundUpdateView.setOnClickListener(null);
    boundUpdateView = null;
    boundSystemView.setOnClickListener(null);
    boundSystemView = null;
    boundHelpcenterView.setOnClickListener(null);
    boundHelpcenterView = null;
    boundExitView.setOnClickListener(null);
    boundExitView = null;
  }
}
