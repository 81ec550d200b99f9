/*
 * Fills the status holder's click container and name text view by id from the row view, and clears
 * both when unbind is called.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class IncomeFilterStatusAdapter$IncomeFilterStatusAdapterHolder_ViewBinding implements Unbinder {
  private IncomeFilterStatusAdapter.IncomeFilterStatusAdapterHolder target;

  @UiThread
  public IncomeFilterStatusAdapter$IncomeFilterStatusAdapterHolder_ViewBinding(IncomeFilterStatusAdapter.IncomeFilterStatusAdapterHolder target,
      View source) {
    this.target = target;

    // This throws if the id is absent from the row layout or the view is not the stated type. The
    // quoted name appears in that error.
    target.ll_click_view = Utils.findRequiredViewAsType(source, R.id.ll_click_view, "field 'll_click_view'", LinearLayout.class);
    target.tv_income_filter_status_name = Utils.findRequiredViewAsType(source, R.id.tv_income_filter_status_name, "field 'tv_income_filter_status_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFilterStatusAdapter.IncomeFilterStatusAdapterHolder target = this.target;
    // Unbinding is allowed once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any second unbind fails at the check above.
    this.target = null;

    target.ll_click_view = null;
    target.tv_income_filter_status_name = null;
  }
}
