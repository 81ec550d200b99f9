package cn.velderix.meiliba.mall;

import android.view.View;

import cn.velderix.meiliba.view.EnquireDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallActivity$$Lambda$11 implements View.OnClickListener {
    private final OrderMallActivity arg$1;
    private final EnquireDialog arg$2;

    OrderMallActivity$$Lambda$11(OrderMallActivity orderMallActivity, EnquireDialog enquireDialog) {
        this.arg$1 = orderMallActivity;
        this.arg$2 = enquireDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Passes the dialog captured when the listener was built, so the handler always acts on
        // that dialog instance, not another.
        this.arg$1._lambda$cancelOrder$11$OrderMallActivity(this.arg$2, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
