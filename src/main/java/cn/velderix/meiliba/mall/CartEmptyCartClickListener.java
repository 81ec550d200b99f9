/*
 * Forwards clicks to CartActivity.onEmptyCartClick, with NBSActionInstrumentation enter and exit
 * calls placed around the handler.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CartEmptyCartClickListener implements View.OnClickListener {
  private final CartActivity activity;

  CartEmptyCartClickListener(CartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      // Enter runs before the handler and exit after it returns.
      NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onEmptyCartClick(view);
      NBSActionInstrumentation.onClickEventExit();
  }
}
