package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards clicks to onAllClick, bracketed by the
 * instrumentation agent's click enter and exit calls.
 */
@NBSInstrumented
final class SearchGoodsAllClickListener implements View.OnClickListener {
  private final SearchGoodsActivity activity;

  SearchGoodsAllClickListener(SearchGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onAllClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
