package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onSelfStoreClick on the dialog
 * given at construction, wrapped in instrumentation enter/exit.
 */
@NBSInstrumented
final class DeliveryDialogSelfStoreClickListener implements View.OnClickListener {
    private final DeliveryDialog dialog;

    DeliveryDialogSelfStoreClickListener(DeliveryDialog deliveryDialog) {
        this.dialog = deliveryDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onSelfStoreClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
