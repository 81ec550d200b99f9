/*
 * Looks up the cash-out list screen's search box, status tabs, date labels, total, swipe list and
 * refresh layout. Taps on the search, apply and date-selection views go to the activity's single
 * onViewClicked handler. The clicked views are also kept in their own fields, so unbind can detach
 * their listeners after the activity's fields are cleared.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CashOutListActivity_ViewBinding implements Unbinder {
  private CashOutListActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity field for the same view is
   * nulled before that happens.
   */
  private View tvSearchView;

  private View tvCashoutApplyView;

  private View tvSelectDateView;

  @UiThread
  public CashOutListActivity_ViewBinding(CashOutListActivity target) {
    // Uses the decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutListActivity_ViewBinding(final CashOutListActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // findRequiredView throws when the id is absent, and its message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Debouncing drops rapid repeat taps. All three views share onViewClicked, which has to tell
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashout_apply, "field 'tvCashoutApply' and method 'onViewClicked'");
    target.tvCashoutApply = Utils.castView(view, R.id.tv_cashout_apply, "field 'tvCashoutApply'", TextView.class);
    tvCashoutApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tabs and the refresh layout are bound without listeners; their callbacks are left to the
    // activity.
    target.tlCashoutStatus = Utils.findRequiredViewAsType(source, R.id.tl_cashout_status, "field 'tlCashoutStatus'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    tvSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCashoutTotal = Utils.findRequiredViewAsType(source, R.id.tv_cashout_total, "field 'tvCashoutTotal'", TextView.class);
    target.srlCashout = Utils.findRequiredViewAsType(source, R.id.srl_cashout, "field 'srlCashout'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutListActivity target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.tvCashoutApply = null;
    target.tlCashoutStatus = null;
    target.tvSelectDate = null;
    target.tvDate = null;
    target.tvCashoutTotal = null;
    target.srlCashout = null;
    target.smartLayout = null;

    // Removing the listeners drops their reference to the activity, which the anonymous classes
    // captured as the final target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCashoutApplyView.setOnClickListener(null);
    tvCashoutApplyView = null;
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
  }
}
