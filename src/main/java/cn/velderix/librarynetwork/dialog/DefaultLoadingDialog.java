package cn.velderix.librarynetwork.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The loading dialog used when a request names none: a spinning progress bar.
 */
public class DefaultLoadingDialog extends BaseLoadingDialog {

    @Override
    public int layoutRes() {
        return 0;
    }

    @Override
    protected View createView(Context context) {
        return new ProgressBar(context);
    }

    @Override
    public void initView(View view) {
    }
}
