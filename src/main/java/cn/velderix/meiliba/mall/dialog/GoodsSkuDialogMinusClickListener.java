package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener for bridge$lambda$0$GoodsSkuDialog; GoodsSkuDialogPlusClickListener calls the same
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
        this.dialog.bridge$lambda$0$GoodsSkuDialog(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
