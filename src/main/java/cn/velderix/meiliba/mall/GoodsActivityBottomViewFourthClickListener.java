/*
 * Routes a click to GoodsActivity.onBuyClick, between the NBS enter and exit calls so the
 * monitoring agent ties the handler's work to this click.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class GoodsActivityBottomViewFourthClickListener implements View.OnClickListener {
    private final GoodsActivity activity;

    GoodsActivityBottomViewFourthClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        activity.onBuyClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

}
