/*
 * Forwards a click to the static OrderMallActivity.onReceiveGoodsNoClick with the EnquireDialog
 * captured at construction. Because the handler is static, the listener keeps only the dialog. NBS
 * enter and exit calls bracket the handler call.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import cn.velderix.meiliba.view.EnquireDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderMallReceiveGoodsNoClickListener implements View.OnClickListener {
    private final EnquireDialog dialog;

    OrderMallReceiveGoodsNoClickListener(EnquireDialog enquireDialog) {
        this.dialog = enquireDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        OrderMallActivity.onReceiveGoodsNoClick(this.dialog, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
