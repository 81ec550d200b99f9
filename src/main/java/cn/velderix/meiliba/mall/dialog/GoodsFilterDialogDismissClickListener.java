package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onDismissClick on the dialog
 * given at construction, wrapped in instrumentation enter/exit.
 */
@NBSInstrumented
final class GoodsFilterDialogDismissClickListener implements View.OnClickListener {
    private final GoodsFilterDialog dialog;

    GoodsFilterDialogDismissClickListener(GoodsFilterDialog goodsFilterDialog) {
        this.dialog = goodsFilterDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onDismissClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
