package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallActivity$$Lambda$1 implements View.OnClickListener {
    private final OrderMallActivity activity;

    OrderMallActivity$$Lambda$1(OrderMallActivity orderMallActivity) {
        this.activity = orderMallActivity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onStorePhoneClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
