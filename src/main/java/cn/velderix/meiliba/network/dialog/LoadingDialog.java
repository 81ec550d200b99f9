/*
 * Loading dialog that supplies the dialog_loading layout to the base dialog, then shows a
 * line-spin fading indicator in the view whose id is loading.
 */
package cn.velderix.meiliba.network.dialog;

import android.view.View;

import cn.velderix.librarynetwork.dialog.BaseLoadingDialog;
import cn.velderix.meiliba.R;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.indicators.LineSpinFadeLoaderIndicator;

public class LoadingDialog extends BaseLoadingDialog {

    @Override
    public int layoutRes() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView(View view) {
        AVLoadingIndicatorView avLoadingIndicatorView = view.findViewById(R.id.loading);
        avLoadingIndicatorView.setIndicator(new LineSpinFadeLoaderIndicator());
        // Animates the indicator in rather than showing it at once.
        avLoadingIndicatorView.smoothToShow();
    }
}
