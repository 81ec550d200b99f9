/*
 * Click listener that calls the static ScanActivity.onInitStaticClick with the ImageView fixed at
 * construction and the clicked view. Unlike the image listener, it holds no activity reference,
 * and NBSActionInstrumentation calls wrap the forwarding.
 */
package cn.velderix.meiliba.activities.home.scan;

import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class ScanActivityStaticClickListener implements View.OnClickListener {
    private final ImageView imageView;

    ScanActivityStaticClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        ScanActivity.onInitStaticClick(this.imageView, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
