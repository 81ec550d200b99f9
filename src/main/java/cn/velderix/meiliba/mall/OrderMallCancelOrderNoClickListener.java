/*
 * Forwards a click to the static OrderMallActivity.onCancelOrderNoClick with the EnquireDialog
 * captured at construction. The handler is static, so the listener holds no activity reference.
 * The NBS enter and exit calls bracket the handler call.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import cn.velderix.meiliba.view.EnquireDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallCancelOrderNoClickListener implements View.OnClickListener {
    private final EnquireDialog dialog;

    OrderMallCancelOrderNoClickListener(EnquireDialog enquireDialog) {
        this.dialog = enquireDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        OrderMallActivity.onCancelOrderNoClick(this.dialog, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
