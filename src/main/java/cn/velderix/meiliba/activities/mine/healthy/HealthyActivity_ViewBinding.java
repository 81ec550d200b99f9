/*
 * Looks up the health screen's views under a root view and stores them in HealthyActivity's
 * fields. Clicks on four of those views (btn_tixing, btn_fuse, btn_tizhi and btn_zixun) all go to
 * the activity's single onViewClicked handler, which receives the clicked view so it can tell them
 * apart. Each required lookup throws if its id is missing or the view has the wrong type, and the
 * message names the field. unbind nulls every field and removes each of the four listeners. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package cn.velderix.meiliba.activities.mine.healthy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class HealthyActivity_ViewBinding implements Unbinder {
  private HealthyActivity target;

  /**
   * There is one saved reference per clickable view, so unbind can remove listeners without
   * relying on the activity fields it clears.
   */
  private View btnTixingView;
  private View btnFuseView;
  private View btnTizhiView;
  private View btnZixunView;

  @UiThread
  public HealthyActivity_ViewBinding(HealthyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyActivity_ViewBinding(final HealthyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mHealthyView = Utils.findRequiredViewAsType(source, R.id.healthyView, "field 'mHealthyView'", HealthyTopView.class);
    target.mTvZhishu = Utils.findRequiredViewAsType(source, R.id.tv_zhishu, "field 'mTvZhishu'", TextView.class);
    // The lookup and the cast are separate steps so the raw view can be saved for unbind and given
    // a listener. The description names both the field and the method, so an error message shows
    // what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_tixing, "field 'mBtnTixing' and method 'onViewClicked'");
    target.mBtnTixing = Utils.castView(view, R.id.btn_tixing, "field 'mBtnTixing'", FrameLayout.class);
    btnTixingView = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'mTvTixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fuse, "field 'mBtnFuse' and method 'onViewClicked'");
    target.mBtnFuse = Utils.castView(view, R.id.btn_fuse, "field 'mBtnFuse'", FrameLayout.class);
    btnFuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFuse = Utils.findRequiredViewAsType(source, R.id.tv_fuse, "field 'mTvFuse'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tizhi, "field 'mBtnTizhi' and method 'onViewClicked'");
    target.mBtnTizhi = Utils.castView(view, R.id.btn_tizhi, "field 'mBtnTizhi'", FrameLayout.class);
    btnTizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTiZhi = Utils.findRequiredViewAsType(source, R.id.tv_tizhi, "field 'mTvTiZhi'", TextView.class);
    // mBtnJianyi is bound only as a field. No listener is attached to it here, so unbind has no
    // listener of its own to clear for it.
    target.mBtnJianyi = Utils.findRequiredViewAsType(source, R.id.btn_jianyi, "field 'mBtnJianyi'", CardView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zixun, "field 'mBtnZixun' and method 'onViewClicked'");
    target.mBtnZixun = Utils.castView(view, R.id.btn_zixun, "field 'mBtnZixun'", ImageView.class);
    btnZixunView = view;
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
    HealthyActivity target = this.target;
    // A second call throws, so the activity must call unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mHealthyView = null;
    target.mTvZhishu = null;
    target.mBtnTixing = null;
    target.mTvTixing = null;
    target.mBtnFuse = null;
    target.mTvFuse = null;
    target.mTextView = null;
    target.mBtnTizhi = null;
    target.mTvTiZhi = null;
    target.mBtnJianyi = null;
    target.mTvHint = null;
    target.mBtnZixun = null;

    // Listeners are cleared through the saved views, because the matching activity fields were
    // already set to null above.
    btnTixingView.setOnClickListener(null);
    btnTixingView = null;
    btnFuseView.setOnClickListener(null);
    btnFuseView = null;
    btnTizhiView.setOnClickListener(null);
    btnTizhiView = null;
    btnZixunView.setOnClickListener(null);
    btnZixunView = null;
  }
}
