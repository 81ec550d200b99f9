package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that passes each click to onBuyNowClick on the dialog given
 * at construction, wrapped in instrumentation enter/exit.
 */
@NBSInstrumented
final class GoodsSkuDialogBuyNowClickListener implements View.OnClickListener {
    private final GoodsSkuDialog dialog;

    GoodsSkuDialogBuyNowClickListener(GoodsSkuDialog goodsSkuDialog) {
        this.dialog = goodsSkuDialog;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.dialog.onBuyNowClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
