/*
 * Forwards a click to BossPayFunctionDetailActivity.onJumpClick, wrapped in enter and exit calls
 * to NBSActionInstrumentation so the click is recorded as one traced action.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final /* synthetic */ class BossPayFunctionDetailJumpClickListener implements View.OnClickListener {
    private final BossPayFunctionDetailActivity activity;

    BossPayFunctionDetailJumpClickListener(BossPayFunctionDetailActivity bossPayFunctionDetailActivity) {
        this.activity = bossPayFunctionDetailActivity;
    }

    public void onClick(View view) {
        // The enter call comes before the handler and the exit call after it, so the handler's
        // work falls between the two trace markers.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onJumpClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
