/*
 * Forwards a view click to OrderMallActivity.onLogisticsClick, passing the clicked view, between
 * the NBS instrumentation enter and exit calls that record the click for the agent.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallLogisticsClickListener implements View.OnClickListener {
    private final OrderMallActivity activity;

    OrderMallLogisticsClickListener(OrderMallActivity orderMallActivity) {
        this.activity = orderMallActivity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onLogisticsClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
