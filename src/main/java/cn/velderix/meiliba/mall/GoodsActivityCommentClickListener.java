/*
 * Routes a click to GoodsActivity.onAllCommentClick, between the NBS enter and exit calls so the
 * monitoring agent ties the handler's work to this click.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class GoodsActivityCommentClickListener implements View.OnClickListener {
    private final GoodsActivity activity;

    GoodsActivityCommentClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The clicked view is passed through unchanged.
        activity.onAllCommentClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

}
