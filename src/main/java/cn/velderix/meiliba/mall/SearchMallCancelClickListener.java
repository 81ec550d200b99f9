package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards clicks to onCancelClick, bracketed by the instrumentation
 * agent's click enter and exit calls.
 */
@NBSInstrumented
final class SearchMallCancelClickListener implements View.OnClickListener {
  private final SearchMallActivity activity;

  SearchMallCancelClickListener(SearchMallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onCancelClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
