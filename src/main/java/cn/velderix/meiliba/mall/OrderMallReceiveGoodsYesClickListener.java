/*
 * Forwards a click to OrderMallActivity.onReceiveGoodsYesClick along with the EnquireDialog
 * captured at construction, so the handler receives the dialog this listener was built with. NBS
 * instrumentation enter and exit calls bracket the handler.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import cn.velderix.meiliba.view.EnquireDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallReceiveGoodsYesClickListener implements View.OnClickListener {
    private final OrderMallActivity activity;
    private final EnquireDialog dialog;

    OrderMallReceiveGoodsYesClickListener(OrderMallActivity orderMallActivity, EnquireDialog enquireDialog) {
        this.activity = orderMallActivity;
        this.dialog = enquireDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onReceiveGoodsYesClick(this.dialog, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
