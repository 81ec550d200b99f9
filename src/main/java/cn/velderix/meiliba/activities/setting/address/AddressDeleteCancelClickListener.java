/*
 * Click listener that passes a click to the activity's onDeleteCancelClick, placing the call
 * between the NBS instrumentation enter and exit hooks so the agent records it.
 */
package cn.velderix.meiliba.activities.setting.address;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final /* synthetic */ class AddressDeleteCancelClickListener implements View.OnClickListener {
    private final AddressActivity activity;

    AddressDeleteCancelClickListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    /**
     * Exit runs only after the activity's handler returns.
     */
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onDeleteCancelClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
