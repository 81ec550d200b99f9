/*
 * Forwards a click on the real-name success dialog to the activity's onRealNameSuccessConfirm,
 * passing along the dialog this listener was built with.
 */
package cn.velderix.meiliba.activities.mine.vipdetails.realname;

import android.app.Dialog;
import android.view.View;

/**
 * Description:实名认证成功dialog的点击监听<br>
 */
final class RealNameSuccessClickListener implements View.OnClickListener {

    private final RealNameActivity activity;

    private final Dialog dialog;

    RealNameSuccessClickListener(RealNameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.onRealNameSuccessConfirm(dialog, v);
    }
}
