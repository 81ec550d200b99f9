/*
 * Click listener that forwards each click to gotoNextStep on the ImageCropActivity it was built
 * with. NBSActionInstrumentation enter and exit calls wrap the forwarding on both sides.
 */
package cn.velderix.meiliba.activities.home.img;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ImageCropActivityNextStepListener implements android.view.View.OnClickListener {
    final ImageCropActivity activity;

    ImageCropActivityNextStepListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        activity.gotoNextStep();
        NBSActionInstrumentation.onClickEventExit();
    }
}
