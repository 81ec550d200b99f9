/*
 * Relays a click on its view to the activity's store-phone handler, between the instrumentation
 * agent's click enter and exit calls, and keeps the activity reachable for as long as the view
 * keeps this listener.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallStorePhoneClickListener implements View.OnClickListener {
    private final OrderMallActivity activity;

    OrderMallStorePhoneClickListener(OrderMallActivity orderMallActivity) {
        this.activity = orderMallActivity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onStorePhoneClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
