package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards clicks to onFilterClick, bracketed by the
 * instrumentation agent's click enter and exit calls.
 */
@NBSInstrumented
final class SearchGoodsFilterClickListener implements View.OnClickListener {
  private final SearchGoodsActivity activity;

  SearchGoodsFilterClickListener(SearchGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onFilterClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
