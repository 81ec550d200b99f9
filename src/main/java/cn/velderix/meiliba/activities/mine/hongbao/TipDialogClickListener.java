/*
 * Click listener that forwards a click to the activity's onTipConfirmClick. The NetworkBench
 * instrumentation calls wrap that forward so the click is recorded.
 */
package cn.velderix.meiliba.activities.mine.hongbao;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class TipDialogClickListener implements View.OnClickListener {
    private final HongBaoActivity activity;

    TipDialogClickListener(HongBaoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // The enter and exit calls bracket the forward, so the tracked click event covers the
        // activity's handling.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        activity.onTipConfirmClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
