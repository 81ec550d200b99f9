package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onConfirmClick on the
 * dialog given at construction, wrapped in instrumentation enter and exit.
 */
@NBSInstrumented
final class IdealMoneyHintDialogConfirmClickListener implements View.OnClickListener {
    private final IdealMoneyHintDialog dialog;

    IdealMoneyHintDialogConfirmClickListener(IdealMoneyHintDialog idealMoneyHintDialog) {
        this.dialog = idealMoneyHintDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onConfirmClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
