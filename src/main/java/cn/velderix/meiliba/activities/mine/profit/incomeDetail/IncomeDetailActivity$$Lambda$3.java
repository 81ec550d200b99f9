package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class IncomeDetailActivity$$Lambda$3 implements View.OnClickListener {
  private final IncomeDetailActivity activity;

  IncomeDetailActivity$$Lambda$3(IncomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Forwards the click to the activity's third top-view handler, and the tracking enter and exit
    // hooks must stay paired around it.
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onOutlayMonthClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
