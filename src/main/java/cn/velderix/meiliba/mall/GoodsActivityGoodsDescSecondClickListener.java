/*
 * Routes a click to GoodsActivity.onEMemberShareClick, between the NBS enter and exit calls so the
 * monitoring agent ties the handler's work to this click.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class GoodsActivityGoodsDescSecondClickListener implements View.OnClickListener {
    private final GoodsActivity activity;

    GoodsActivityGoodsDescSecondClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The clicked view is passed through unchanged.
        activity.onEMemberShareClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

}
