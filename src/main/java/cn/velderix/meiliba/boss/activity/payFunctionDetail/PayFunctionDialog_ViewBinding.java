/*
 * Finds the dialog's plan list and confirm button in its view and stores them into its fields, and
 * clears those fields again on `unbind`.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

/**
 * Looks up the plan list and the confirm button of PayFunctionDialog; the dialog sets the confirm
 * click itself.
 */
public class PayFunctionDialog_ViewBinding implements Unbinder {
    private PayFunctionDialog target;

    @UiThread
    public PayFunctionDialog_ViewBinding(PayFunctionDialog target, View source) {
        this.target = target;

        // A missing id or wrong view type throws here; the quoted field name goes into that error
        // message.
        target.rv_pay_function_price = Utils.findRequiredViewAsType(source, R.id.rv_pay_function_price, "field 'rv_pay_function_price'", RecyclerView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayFunctionDialog target = this.target;
        // A second `unbind` throws, because the first one nulls `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_pay_function_price = null;
        target.tv_confirm = null;
    }
}
