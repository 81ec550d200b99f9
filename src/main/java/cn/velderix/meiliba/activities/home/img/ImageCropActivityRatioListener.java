/*
 * Click listener that gets a ratio choice from ImageCropActivity through switchsize and writes the
 * matching width and height into the activity's x and y. It then applies them to the crop view and
 * shows them as text, such as 4:3.
 */
package cn.velderix.meiliba.activities.home.img;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ImageCropActivityRatioListener implements android.view.View.OnClickListener {
    final ImageCropActivity activity;

    ImageCropActivityRatioListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        // Choices 0 to 3 map to 1:1, 4:3, 3:4 and 674:250. Any other value leaves x and y as they
        // were, and they are still applied again below.
        switch (activity.switchsize()) {
            default:
                break;
            case 0:
                activity.x = 1;
                activity.y = 1;
                break;
            case 1:
                activity.x = 4;
                activity.y = 3;
                break;
            case 2:
                activity.x = 3;
                activity.y = 4;
                break;
            case 3:
                activity.x = 674;
                activity.y = 250;
                break;
        }
        activity.cropImageView.setAspectRatio(activity.x, activity.y);
        activity.tv_crop.setText(activity.x + ":" + activity.y);
        NBSActionInstrumentation.onClickEventExit();
    }
}
