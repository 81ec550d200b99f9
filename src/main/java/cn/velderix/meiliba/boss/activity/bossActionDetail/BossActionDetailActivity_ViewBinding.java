/*
 * Binds the action detail screen's container and its share and send buttons. Both button clicks go
 * to the activity's single onViewClicked, which receives the clicked view to tell them apart.
 * Every lookup is required, so a missing id or a wrong type throws during binding. unbind clears
 * the fields and then detaches both click listeners, so the views no longer call into the
 * activity.
 */
package cn.velderix.meiliba.boss.activity.bossActionDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class BossActionDetailActivity_ViewBinding implements Unbinder {
  private BossActionDetailActivity target;

  /**
   * Kept apart from the activity's tvShare field so unbind can still remove the listener after
   * that field is nulled.
   */
  private View tvShareView;

  private View tvSendView;

  @UiThread
  public BossActionDetailActivity_ViewBinding(BossActionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossActionDetailActivity_ViewBinding(final BossActionDetailActivity target, View source) {
    this.target = target;

    target.llActionDetail = Utils.findRequiredViewAsType(source, R.id.ll_action_detail, "field 'llActionDetail'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener passes one click and drops any others that arrive before the main
    // thread runs again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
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
    BossActionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llActionDetail = null;
    target.tvShare = null;
    target.tvSend = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
