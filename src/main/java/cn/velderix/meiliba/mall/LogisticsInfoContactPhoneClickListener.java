/*
 * Forwards a view click to LogisticsInfoActivity.onContactPhoneClick with the DeliveryInfo
 * captured at construction, wrapped in the NBS action instrumentation enter and exit calls.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import cn.velderix.meiliba.mall.entity.DeliveryInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class LogisticsInfoContactPhoneClickListener implements View.OnClickListener {
    private final LogisticsInfoActivity activity;
    private final DeliveryInfo deliveryInfo;

    LogisticsInfoContactPhoneClickListener(LogisticsInfoActivity logisticsInfoActivity, DeliveryInfo deliveryInfo) {
        this.activity = logisticsInfoActivity;
        this.deliveryInfo = deliveryInfo;
    }

    @Override
    public void onClick(View view) {
        // Enter and exit bracket the handler call; if the handler throws, the exit call is
        // skipped.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.activity.onContactPhoneClick(this.deliveryInfo, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
