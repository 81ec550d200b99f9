/*
 * Lets the clear-history view of the mall search screen reach the activity's handler, which
 * deletes the stored search words and then reloads them.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards clicks to onClearHistoryClick, bracketed by the instrumentation
 * agent's click enter and exit calls.
 */
@NBSInstrumented
final class SearchMallClearHistoryClickListener implements View.OnClickListener {
  /**
   * A strong reference, so the activity stays reachable while the view holds this listener.
   */
  private final SearchMallActivity activity;

  SearchMallClearHistoryClickListener(SearchMallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onClearHistoryClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
