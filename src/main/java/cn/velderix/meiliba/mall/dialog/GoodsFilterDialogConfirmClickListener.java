package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onConfirmClick on the dialog
 * given at construction, wrapped in instrumentation enter/exit.
 */
@NBSInstrumented
final class GoodsFilterDialogConfirmClickListener implements View.OnClickListener {
    private final GoodsFilterDialog dialog;

    GoodsFilterDialogConfirmClickListener(GoodsFilterDialog goodsFilterDialog) {
        this.dialog = goodsFilterDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onConfirmClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
