/*
 * Click listener that forwards each click to the dialog's onCloseClick, wrapped in NBS
 * instrumentation enter and exit calls.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class IncomeFilterDialogInitViewClickListener implements View.OnClickListener {
    private final IncomeFilterDialog dialog;

    IncomeFilterDialogInitViewClickListener(IncomeFilterDialog incomeFilterDialog) {
        this.dialog = incomeFilterDialog;
    }

    public void onClick(View view) {
        // The enter and exit calls bracket the delegate call so the instrumentation records the
        // click; keep the dialog call between them.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onCloseClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
