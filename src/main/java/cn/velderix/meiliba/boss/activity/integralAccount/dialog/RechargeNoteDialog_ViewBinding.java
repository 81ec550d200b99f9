/*
 * Links RechargeNoteDialog's rule container and OK button to the inflated layout and routes OK
 * taps to its no-argument onViewClicked. unbind clears the fields and the listener, and it may run
 * only once.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class RechargeNoteDialog_ViewBinding implements Unbinder {
    private RechargeNoteDialog target;

    private View tvOkView;

    @UiThread
    public RechargeNoteDialog_ViewBinding(final RechargeNoteDialog target, View source) {
        this.target = target;

        // This throws if ll_rule is missing or is not a LinearLayout, so the layout must declare
        // it with that type.
        target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because only one button is routed here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeNoteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRule = null;
        target.tvOk = null;

        // Detaching the listener releases its reference to the dialog.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
