/*
 * Click listener that forwards the clicked view, together with the ImageView fixed at
 * construction, to onInitImageClick on the ScanActivity it holds. NBSActionInstrumentation enter
 * and exit calls wrap the forwarding.
 */
package cn.velderix.meiliba.activities.home.scan;

import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class ScanActivityImageClickListener implements View.OnClickListener {
    private final ScanActivity activity;
    private final ImageView imageView;

    ScanActivityImageClickListener(ScanActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        activity.onInitImageClick(this.imageView, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
