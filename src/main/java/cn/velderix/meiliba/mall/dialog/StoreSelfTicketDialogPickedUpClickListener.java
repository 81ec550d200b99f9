package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onPickedUpClick on the dialog
 * given at construction, wrapped in instrumentation enter and exit.
 */
@NBSInstrumented
final class StoreSelfTicketDialogPickedUpClickListener implements View.OnClickListener {
    private final StoreSelfTicketDialog dialog;

    StoreSelfTicketDialogPickedUpClickListener(StoreSelfTicketDialog storeSelfTicketDialog) {
        this.dialog = storeSelfTicketDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onPickedUpClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
