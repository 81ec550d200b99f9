/*
 * Forwards a click to PayActivity.onBackClick, passing the clicked view through unchanged.
 * NetworkBench enter and exit calls bracket the handler so the instrumentation can record the
 * click.
 */
package cn.velderix.meiliba.activities.pay.topay;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class PayBackClickListener implements android.view.View.OnClickListener {
  private final PayActivity activity;
  PayBackClickListener(PayActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(android.view.View view) {
      NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onBackClick(view);
      NBSActionInstrumentation.onClickEventExit();
  }
}
