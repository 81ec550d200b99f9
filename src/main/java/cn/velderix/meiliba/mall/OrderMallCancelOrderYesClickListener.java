/*
 * Forwards a click to OrderMallActivity.onCancelOrderYesClick along with the EnquireDialog
 * captured at construction, so the handler receives the dialog this listener was built with. NBS
 * instrumentation enter and exit calls bracket the handler.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import cn.velderix.meiliba.view.EnquireDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallCancelOrderYesClickListener implements View.OnClickListener {
    private final OrderMallActivity activity;
    private final EnquireDialog dialog;

    OrderMallCancelOrderYesClickListener(OrderMallActivity orderMallActivity, EnquireDialog enquireDialog) {
        this.activity = orderMallActivity;
        this.dialog = enquireDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onCancelOrderYesClick(this.dialog, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
