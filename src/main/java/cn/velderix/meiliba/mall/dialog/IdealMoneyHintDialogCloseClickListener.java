package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onCloseClick on the
 * dialog given at construction, wrapped in instrumentation enter and exit.
 */
@NBSInstrumented
final class IdealMoneyHintDialogCloseClickListener implements View.OnClickListener {
    private final IdealMoneyHintDialog dialog;

    IdealMoneyHintDialogCloseClickListener(IdealMoneyHintDialog idealMoneyHintDialog) {
        this.dialog = idealMoneyHintDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onCloseClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
