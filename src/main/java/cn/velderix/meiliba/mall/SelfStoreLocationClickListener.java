/*
 * Forwards clicks to the activity's onLocationClick. The call sits between
 * NBSActionInstrumentation enter and exit calls so the agent can record each click event.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class SelfStoreLocationClickListener implements View.OnClickListener {
    private final SelfStoreActivity activity;

    SelfStoreLocationClickListener(SelfStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Enter and exit must stay paired around the forwarded call.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        activity.onLocationClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
