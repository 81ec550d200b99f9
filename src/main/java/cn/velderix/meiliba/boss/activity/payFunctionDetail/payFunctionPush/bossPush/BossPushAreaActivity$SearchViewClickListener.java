/*
 * Forwards clicks to BossPushAreaActivity.onSearchClick, with the call placed between enter and
 * exit instrumentation hooks.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class BossPushAreaActivity$SearchViewClickListener implements View.OnClickListener {
    private final BossPushAreaActivity activity;

    BossPushAreaActivity$SearchViewClickListener(BossPushAreaActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The exit hook runs only if onSearchClick returns normally; an exception skips it.
        this.activity.onSearchClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
