package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallActivity$$Lambda$9 implements View.OnClickListener {
    private final OrderMallActivity activity;

    OrderMallActivity$$Lambda$9(OrderMallActivity orderMallActivity) {
        this.activity = orderMallActivity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The single captured activity receives every click. The enter and exit calls surround the
        // handler and nothing else.
        this.activity.onPickTicketClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
