/*
 * Forwards a view click to OrderMallActivity.onCancelOrderClick, with the NBS action
 * instrumentation enter call before it and the exit call after it, so the agent records the click
 * around the handler.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallCancelOrderClickListener implements View.OnClickListener {
    private final OrderMallActivity activity;

    OrderMallCancelOrderClickListener(OrderMallActivity orderMallActivity) {
        this.activity = orderMallActivity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onCancelOrderClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
