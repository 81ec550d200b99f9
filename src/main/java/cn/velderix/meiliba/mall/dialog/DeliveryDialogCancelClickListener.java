package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onCancelClick on the dialog
 * given at construction, wrapped in instrumentation enter/exit.
 */
@NBSInstrumented
final class DeliveryDialogCancelClickListener implements View.OnClickListener {
    private final DeliveryDialog dialog;

    DeliveryDialogCancelClickListener(DeliveryDialog deliveryDialog) {
        this.dialog = deliveryDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onCancelClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
