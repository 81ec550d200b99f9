/*
 * Binds the income detail activity's sixteen view fields to views under a root view, and nulls
 * them again on unbind. The fields include two image and layout pairs, two RecyclerView lists each
 * with a SmartRefreshLayout, two date text and month layout pairs, and four amount TextViews. No
 * click listeners are attached here, so unbind only has to clear the activity's fields.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which makes a second unbind throw.
   */
  private IncomeDetailActivity target;

  /**
   * Convenience form that uses the window's decor view as the search root.
   */
  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // provide all sixteen.
    target.iv_outlay = Utils.findRequiredViewAsType(source, R.id.iv_outlay, "field 'iv_outlay'", ImageView.class);
    target.ll_outlay = Utils.findRequiredViewAsType(source, R.id.ll_outlay, "field 'll_outlay'", LinearLayout.class);
    target.iv_income = Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'iv_income'", ImageView.class);
    target.ll_income = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'll_income'", LinearLayout.class);
    // The two lists are each paired with their own SmartRefreshLayout, bound just after them.
    target.rv_layout_list = Utils.findRequiredViewAsType(source, R.id.rv_layout_list, "field 'rv_layout_list'", RecyclerView.class);
    target.sl_layout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'sl_layout'", SmartRefreshLayout.class);
    target.rv_income_list = Utils.findRequiredViewAsType(source, R.id.rv_income_list, "field 'rv_income_list'", RecyclerView.class);
    target.sl_income = Utils.findRequiredViewAsType(source, R.id.sl_income, "field 'sl_income'", SmartRefreshLayout.class);
    // The date text and month layout are bound as a pair for each side.
    target.tv_select_date_layout = Utils.findRequiredViewAsType(source, R.id.tv_select_date_layout, "field 'tv_select_date_layout'", TextView.class);
    target.ll_month_layout = Utils.findRequiredViewAsType(source, R.id.ll_month_layout, "field 'll_month_layout'", LinearLayout.class);
    target.tv_select_date_income = Utils.findRequiredViewAsType(source, R.id.tv_select_date_income, "field 'tv_select_date_income'", TextView.class);
    target.ll_month_income = Utils.findRequiredViewAsType(source, R.id.ll_month_income, "field 'll_month_income'", LinearLayout.class);
    // The four amount text views are bound last, with no listener or further setup.
    target.tv_layout_all_money = Utils.findRequiredViewAsType(source, R.id.tv_layout_all_money, "field 'tv_layout_all_money'", TextView.class);
    target.tv_income_all_money = Utils.findRequiredViewAsType(source, R.id.tv_income_all_money, "field 'tv_income_all_money'", TextView.class);
    target.tv_layout_current_money = Utils.findRequiredViewAsType(source, R.id.tv_layout_current_money, "field 'tv_layout_current_money'", TextView.class);
    target.tv_income_current_money = Utils.findRequiredViewAsType(source, R.id.tv_income_current_money, "field 'tv_income_current_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A repeated unbind throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_outlay = null;
    target.ll_outlay = null;
    target.iv_income = null;
    target.ll_income = null;
    target.rv_layout_list = null;
    target.sl_layout = null;
    target.rv_income_list = null;
    target.sl_income = null;
    target.tv_select_date_layout = null;
    target.ll_month_layout = null;
    target.tv_select_date_income = null;
    target.ll_month_income = null;
    target.tv_layout_all_money = null;
    target.tv_income_all_money = null;
    target.tv_layout_current_money = null;
    target.tv_income_current_money = null;
  }
}
