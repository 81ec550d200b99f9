/*
 * Forwards a view click to OrderMallActivity.onDeleteOrderClick and passes the clicked view on.
 * The NBS action instrumentation enter and exit calls wrap the handler.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallDeleteOrderClickListener implements View.OnClickListener {
    private final OrderMallActivity activity;

    OrderMallDeleteOrderClickListener(OrderMallActivity orderMallActivity) {
        this.activity = orderMallActivity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onDeleteOrderClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
