/*
 * Links GiveIntegralConfirmDialog's fields to views in the inflated layout, routes taps on Cancel
 * and OK to its onViewClicked, and undoes all of this in unbind. The constructor receives the
 * inflated layout as source, and unbind may run only once per instance.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class GiveIntegralConfirmDialog_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, so a second unbind call can be detected.
     */
    private GiveIntegralConfirmDialog target;

    /**
     * Kept so that unbind can detach the click listeners from the same views it attached them to.
     */
    private View tvCancelView;
    private View tvOkView;

    @UiThread
    public GiveIntegralConfirmDialog_ViewBinding(final GiveIntegralConfirmDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView; the quoted string names the field in that error.
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
        // fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveIntegralConfirmDialog target = this.target;
        // The first unbind clears target, so a second call throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntegral = null;
        target.tvMemberPhone = null;
        target.tvCancel = null;
        target.tvOk = null;

        // Removing the listeners drops the anonymous classes' references to the dialog.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
