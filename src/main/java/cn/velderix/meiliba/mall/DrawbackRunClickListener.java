/*
 * Forwards a click to the owning DrawbackSuccessRunnable's onBackClick, wrapped in the NBS click
 * instrumentation so the monitoring agent records the event around the handler.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class DrawbackRunClickListener implements View.OnClickListener {
    private final DrawbackSuccessRunnable owner;

    DrawbackRunClickListener(DrawbackSuccessRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Enter precedes the delegate and exit follows it, so the recorded span covers the
        // handler.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        owner.onBackClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
