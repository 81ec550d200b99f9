/*
 * Finds the three views of one price-grid cell, stores them in a PayFunctionPriceHolder, and
 * clears them again in unbind. The holder's constructor calls ButterKnife.bind on its item view,
 * which creates one instance of this class per holder. Every lookup is required, so a missing ID
 * or a view of another type throws while the holder is being created.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class PayFunctionPriceAdapter$PayFunctionPriceHolder_ViewBinding implements Unbinder {
  private PayFunctionPriceAdapter.PayFunctionPriceHolder target;

  @UiThread
  public PayFunctionPriceAdapter$PayFunctionPriceHolder_ViewBinding(PayFunctionPriceAdapter.PayFunctionPriceHolder target,
      View source) {
    this.target = target;

    // The cell's container; the adapter sets its background to show selection and puts the tap
    // listener on it.
    target.ll_pay_function_price = Utils.findRequiredViewAsType(source, R.id.ll_pay_function_price, "field 'll_pay_function_price'", LinearLayout.class);
    target.tv_pay_function_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_name, "field 'tv_pay_function_name'", TextView.class);
    target.tv_pay_function_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_price, "field 'tv_pay_function_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFunctionPriceAdapter.PayFunctionPriceHolder target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pay_function_price = null;
    target.tv_pay_function_name = null;
    target.tv_pay_function_price = null;
  }
}
