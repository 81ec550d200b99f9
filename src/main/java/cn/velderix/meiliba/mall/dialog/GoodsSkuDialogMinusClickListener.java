/*
 * Forwards each click on the minus control to GoodsSkuDialog.onAmountClick, between
 * instrumentation enter and exit. The clicked view is the only argument passed on, so it alone
 * tells this click apart from a plus click.
 */
package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener for onAmountClick; GoodsSkuDialogPlusClickListener calls the same
 * method, so both share one handler.
 */
@NBSInstrumented
final class GoodsSkuDialogMinusClickListener implements View.OnClickListener {
    private final GoodsSkuDialog dialog;

    GoodsSkuDialogMinusClickListener(GoodsSkuDialog goodsSkuDialog) {
        this.dialog = goodsSkuDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Enter runs before the handler and exit after it, so the instrumented span covers the
        // whole amount change. If onAmountClick throws, exit is not reached.
        this.dialog.onAmountClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
