/*
 * Fills the holder's click container and name text view by id from the row view, and clears both
 * again when unbind is called.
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

public class IncomeFilterActivityAdapter$IncomeFilterActivityAdapterHolder_ViewBinding implements Unbinder {
  private IncomeFilterActivityAdapter.IncomeFilterActivityAdapterHolder target;

  @UiThread
  public IncomeFilterActivityAdapter$IncomeFilterActivityAdapterHolder_ViewBinding(IncomeFilterActivityAdapter.IncomeFilterActivityAdapterHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not
    // the stated type. The quoted field name is used in that error message.
    target.ll_click_view = Utils.findRequiredViewAsType(source, R.id.ll_click_view, "field 'll_click_view'", LinearLayout.class);
    target.tv_income_filter_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_income_filter_activity_name, "field 'tv_income_filter_activity_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFilterActivityAdapter.IncomeFilterActivityAdapterHolder target = this.target;
    // Unbinding works only once; a second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means any later unbind call fails fast.
    this.target = null;

    target.ll_click_view = null;
    target.tv_income_filter_activity_name = null;
  }
}
