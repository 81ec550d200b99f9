/*
 * Forwards a view click to OrderMallActivity.onRemindSendClick and passes the clicked view on. The
 * handler runs between the NBS action instrumentation enter and exit calls.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallRemindSendClickListener implements View.OnClickListener {
    private final OrderMallActivity activity;

    OrderMallRemindSendClickListener(OrderMallActivity orderMallActivity) {
        this.activity = orderMallActivity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onRemindSendClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
