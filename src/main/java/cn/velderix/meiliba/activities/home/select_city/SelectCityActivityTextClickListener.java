/*
 * Click listener bound to one city: the name, code and coordinate are fixed when it is built, and
 * on each click they are forwarded with the clicked view to onTextChangedItemClick on the
 * SelectCityActivity it holds. NBSActionInstrumentation enter and exit calls wrap the forwarding
 * on both sides.
 */
package cn.velderix.meiliba.activities.home.select_city;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class SelectCityActivityTextClickListener implements View.OnClickListener {
    private final SelectCityActivity activity;
    private final String name;
    private final String code;
    private final String coordinate;

    SelectCityActivityTextClickListener(SelectCityActivity activity, String name, String code, String coordinate) {
        this.activity = activity;
        this.name = name;
        this.code = code;
        this.coordinate = coordinate;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        activity.onTextChangedItemClick(this.name, this.code, this.coordinate, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
