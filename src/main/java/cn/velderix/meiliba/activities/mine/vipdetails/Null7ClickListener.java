/*
 * Turns a click into a call on VipDetailsActivity.onBirthdayConfirmClick, with the
 * NBSActionInstrumentation enter hook before it and the exit hook after it. The clicked view
 * passes through unchanged.
 */
package cn.velderix.meiliba.activities.mine.vipdetails;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Routes a click to onBirthdayConfirmClick on the held activity.
 */
@NBSInstrumented
final class Null7ClickListener implements View.OnClickListener {
  private final VipDetailsActivity activity;

  Null7ClickListener(VipDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onBirthdayConfirmClick(view);
    // Exit is reached only after the activity call returns, so the hooks bracket its whole run.
    NBSActionInstrumentation.onClickEventExit();
  }
}
