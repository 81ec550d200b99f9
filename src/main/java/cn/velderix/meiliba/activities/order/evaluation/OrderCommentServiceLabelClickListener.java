/*
 * Forwards a click on a service label to the order-comment activity. It passes along the label
 * bound at construction and the clicked view, and reports the click to the NBS instrumentation
 * agent.
 */
package cn.velderix.meiliba.activities.order.evaluation;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class OrderCommentServiceLabelClickListener implements View.OnClickListener {
    private final OrderCommentActivity activity;
    /**
     * The label bound at construction; the activity receives it with every click, alongside
     * whichever view was clicked.
     */
    private final TextView textView;

    OrderCommentServiceLabelClickListener(final OrderCommentActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(final View view) {
        // The enter and exit calls bracket the forward, so the click is reported as one timed
        // action.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        activity.onServiceLabelClick(textView, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
