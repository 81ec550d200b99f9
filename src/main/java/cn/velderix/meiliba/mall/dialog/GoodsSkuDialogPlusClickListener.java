/*
 * Forwards each click on the plus control to GoodsSkuDialog.onAmountClick, the handler the minus
 * listener also uses. Only the view passed on shows which of the two controls was tapped.
 */
package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener for onAmountClick, the same handler GoodsSkuDialogMinusClickListener
 * calls, wrapped in instrumentation enter/exit.
 */
@NBSInstrumented
final class GoodsSkuDialogPlusClickListener implements View.OnClickListener {
    private final GoodsSkuDialog dialog;

    GoodsSkuDialogPlusClickListener(GoodsSkuDialog goodsSkuDialog) {
        this.dialog = goodsSkuDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The view is handed on unchanged, because onAmountClick gets no other sign of which
        // button fired.
        this.dialog.onAmountClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
