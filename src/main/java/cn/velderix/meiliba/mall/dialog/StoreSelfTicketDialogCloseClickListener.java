package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onCloseClick on the dialog
 * given at construction, wrapped in instrumentation enter and exit.
 */
@NBSInstrumented
final class StoreSelfTicketDialogCloseClickListener implements View.OnClickListener {
    private final StoreSelfTicketDialog dialog;

    StoreSelfTicketDialogCloseClickListener(StoreSelfTicketDialog storeSelfTicketDialog) {
        this.dialog = storeSelfTicketDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onCloseClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
