package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to the dialog's onExpressClick,
 * between the instrumentation enter and exit calls.
 */
@NBSInstrumented
final class DeliveryDialogExpressClickListener implements View.OnClickListener {
    private final DeliveryDialog dialog;

    DeliveryDialogExpressClickListener(DeliveryDialog deliveryDialog) {
        this.dialog = deliveryDialog;
    }

    @Override
    public void onClick(View view) {
        // Exit is not reached if the handler throws, since there is no finally.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onExpressClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
