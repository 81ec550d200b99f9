/*
 * Forwards a click to MallPaySuccessActivity.onBackHomeClick, passing the clicked view through
 * unchanged. NetworkBench enter and exit calls bracket the handler so the instrumentation can
 * record the click.
 */
package cn.velderix.meiliba.activities.pay.paysuccess;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class MallPaySuccessBackHomeClickListener implements android.view.View.OnClickListener {
  private final MallPaySuccessActivity activity;
  MallPaySuccessBackHomeClickListener(MallPaySuccessActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(android.view.View view) {
      NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onBackHomeClick(view);
      NBSActionInstrumentation.onClickEventExit();
  }
}
