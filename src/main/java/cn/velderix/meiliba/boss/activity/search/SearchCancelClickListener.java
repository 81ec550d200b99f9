/*
 * Click listener that passes each tap to SearchActivity.onCancelClick. The call sits between
 * NBSActionInstrumentation enter and exit calls so the click can be measured.
 */
package cn.velderix.meiliba.boss.activity.search;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class SearchCancelClickListener implements View.OnClickListener {
    /**
     * The activity stays reachable for as long as this listener stays registered on a view.
     */
    private final SearchActivity activity;

    SearchCancelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onCancelClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
