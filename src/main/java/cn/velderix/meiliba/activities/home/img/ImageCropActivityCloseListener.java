/*
 * Click listener that closes ImageCropActivity by calling finish on the activity passed at
 * construction. NBSActionInstrumentation enter and exit calls wrap the handler on both sides.
 */
package cn.velderix.meiliba.activities.home.img;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ImageCropActivityCloseListener implements android.view.View.OnClickListener {
    final ImageCropActivity activity;

    ImageCropActivityCloseListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        activity.finish();
        NBSActionInstrumentation.onClickEventExit();
    }
}
