package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards clicks to onBackClick, bracketed by the instrumentation agent's
 * click enter and exit calls.
 */
@NBSInstrumented
final class SelfMallInitViewListener implements View.OnClickListener {
  private final SelfMallActivity activity;

  SelfMallInitViewListener(SelfMallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onBackClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
