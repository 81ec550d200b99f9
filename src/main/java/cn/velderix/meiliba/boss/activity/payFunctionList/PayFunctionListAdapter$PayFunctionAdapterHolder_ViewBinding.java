/*
 * Looks up the six views of a pay function row by id inside the given source view and assigns them
 * to the holder's fields, then clears those fields on unbind. findRequiredViewAsType throws when
 * an id is missing or the view has another class, so boss_item_pay_function_list must hold every
 * id with the listed type. The instance keeps the holder in target only until the first unbind; a
 * second unbind throws IllegalStateException.
 */
package cn.velderix.meiliba.boss.activity.payFunctionList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class PayFunctionListAdapter$PayFunctionAdapterHolder_ViewBinding implements Unbinder {
  private PayFunctionListAdapter.PayFunctionAdapterHolder target;

  @UiThread
  public PayFunctionListAdapter$PayFunctionAdapterHolder_ViewBinding(
      PayFunctionListAdapter.PayFunctionAdapterHolder target, View source) {
    this.target = target;

    target.riv_pay_function_logo = Utils.findRequiredViewAsType(source, R.id.riv_pay_function_logo, "field 'riv_pay_function_logo'", RoundedImageView.class);
    target.tv_pay_function_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_name, "field 'tv_pay_function_name'", TextView.class);
    target.tv_pay_function_desc = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_desc, "field 'tv_pay_function_desc'", TextView.class);
    target.tv_click_button = Utils.findRequiredViewAsType(source, R.id.tv_click_button, "field 'tv_click_button'", TextView.class);
    target.tv_pay_function_end_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_end_time, "field 'tv_pay_function_end_time'", TextView.class);
    // The divider view is looked up as a LinearLayout, so changing its type in the layout requires
    // changing the field type too.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFunctionListAdapter.PayFunctionAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_pay_function_logo = null;
    target.tv_pay_function_name = null;
    target.tv_pay_function_desc = null;
    target.tv_click_button = null;
    target.tv_pay_function_end_time = null;
    target.line = null;
  }
}
