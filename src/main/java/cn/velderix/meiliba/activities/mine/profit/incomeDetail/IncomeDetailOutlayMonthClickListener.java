/*
 * Forwards clicks to IncomeDetailActivity.onOutlayMonthClick, with a NetworkBench action enter
 * call before it and an exit call after it.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class IncomeDetailOutlayMonthClickListener implements View.OnClickListener {
  /**
   * The activity is held for as long as the view keeps this listener.
   */
  private final IncomeDetailActivity activity;

  IncomeDetailOutlayMonthClickListener(IncomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Exit is reached only if onOutlayMonthClick returns normally; if it throws, exit is not
    // called.
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onOutlayMonthClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
