/*
 * Binds the five text fields of an IncomeAdapter row holder to the TextViews under that row's root
 * view, and clears them again on unbind. Each lookup fails with an exception if its id is missing
 * or the view is not a TextView.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class IncomeAdapter$IncomeAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, so the null check there catches a repeated
   * unbind.
   */
  private IncomeAdapter.IncomeAdapterHolder target;

  /**
   * Source is the row's item view, so the ids are looked up in the inflated row layout.
   */
  @UiThread
  public IncomeAdapter$IncomeAdapterHolder_ViewBinding(IncomeAdapter.IncomeAdapterHolder target,
      View source) {
    this.target = target;

    // The quoted description appears only in the exception message when a lookup fails.
    target.tv_income_name = Utils.findRequiredViewAsType(source, R.id.tv_income_name, "field 'tv_income_name'", TextView.class);
    target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
    target.tv_income_create_date = Utils.findRequiredViewAsType(source, R.id.tv_income_create_date, "field 'tv_income_create_date'", TextView.class);
    target.tv_income_finish_date = Utils.findRequiredViewAsType(source, R.id.tv_income_finish_date, "field 'tv_income_finish_date'", TextView.class);
    target.tv_income_remark = Utils.findRequiredViewAsType(source, R.id.tv_income_remark, "field 'tv_income_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAdapter.IncomeAdapterHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the holder; nothing else is detached, since no
    // listeners were set.
    target.tv_income_name = null;
    target.tv_income_money = null;
    target.tv_income_create_date = null;
    target.tv_income_finish_date = null;
    target.tv_income_remark = null;
  }
}
