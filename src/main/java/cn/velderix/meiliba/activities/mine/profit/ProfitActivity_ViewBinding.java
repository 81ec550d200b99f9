/*
 * Binds ProfitActivity's view fields to views found under a root view, and routes clicks on six of
 * them to the activity's single onViewClicked handler. Construction looks up each required view by
 * resource id and casts it into the matching activity field. Clickable views are also kept in
 * private fields and given a debouncing click listener. unbind reverses this: it nulls every bound
 * activity field, detaches the six listeners and drops the kept views. It may run only once per
 * binding; a second call throws IllegalStateException.
 */
package cn.velderix.meiliba.activities.mine.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProfitActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners, each of which
   * captures the target activity.
   */
  private View view2131298363;

  private View view2131297159;

  private View view2131298217;

  private View view2131298219;

  private View view2131298379;

  private View view2131298654;

  /**
   * Convenience form that searches the activity's whole window by using its decor view as the
   * root.
   */
  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor; every lookup below throws if its id is missing under source, so the layout
   * must contain all fourteen views.
   */
  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be both cast into the activity field and stored for
    // unbind.
    View view;
    // The quoted description is only used in the error message when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_hint_cashout_money, "field 'tvHintCashoutMoney' and method 'onViewClicked'");
    target.tvHintCashoutMoney = Utils.castView(view, R.id.tv_hint_cashout_money, "field 'tvHintCashoutMoney'", TextView.class);
    view2131298363 = view;
    // Every clickable view gets its own listener, but all of them forward to the same
    // onViewClicked, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onViewClicked'");
    target.ivRule = Utils.castView(view, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step, and no private reference is kept
    // since there is no listener to remove.
    target.ivIconMoney = Utils.findRequiredViewAsType(source, R.id.iv_icon_money, "field 'ivIconMoney'", ImageView.class);
    target.tvMoeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tvMoeny'", TextView.class);
    target.tvShouldIncome = Utils.findRequiredViewAsType(source, R.id.tv_should_income, "field 'tvShouldIncome'", TextView.class);
    target.tvCashouted = Utils.findRequiredViewAsType(source, R.id.tv_cashouted, "field 'tvCashouted'", TextView.class);
    // Same find, cast, store and listen sequence as above, repeated for each clickable view.
    view = Utils.findRequiredView(source, R.id.tv_cashout_confirm, "field 'tvCashoutConfirm' and method 'onViewClicked'");
    target.tvCashoutConfirm = Utils.castView(view, R.id.tv_cashout_confirm, "field 'tvCashoutConfirm'", TextView.class);
    view2131298217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCashoutConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_cashout_confirmed, "field 'tvCashoutConfirmed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cashout_list, "field 'tvCashoutList' and method 'onViewClicked'");
    target.tvCashoutList = Utils.castView(view, R.id.tv_cashout_list, "field 'tvCashoutList'", TextView.class);
    view2131298219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_detail, "field 'tvIncomeDetail' and method 'onViewClicked'");
    target.tvIncomeDetail = Utils.castView(view, R.id.tv_income_detail, "field 'tvIncomeDetail'", TextView.class);
    view2131298379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Three more plain bindings; clError and llButton are layout containers rather than text
    // views.
    target.tvProfitHint = Utils.findRequiredViewAsType(source, R.id.tv_profit_hint, "field 'tvProfitHint'", TextView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_cashout, "field 'tvToCashout' and method 'onViewClicked'");
    target.tvToCashout = Utils.castView(view, R.id.tv_to_cashout, "field 'tvToCashout'", TextView.class);
    view2131298654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the activity's references first, then the listeners, so the binding no longer holds the
   * activity or hands it clicks.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null kept views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call fails fast at the check above.
    this.target = null;

    target.tvHintCashoutMoney = null;
    target.ivRule = null;
    target.ivIconMoney = null;
    target.tvMoeny = null;
    target.tvShouldIncome = null;
    target.tvCashouted = null;
    target.tvCashoutConfirm = null;
    target.tvCashoutConfirmed = null;
    target.tvCashoutList = null;
    target.tvIncomeDetail = null;
    target.tvProfitHint = null;
    target.clError = null;
    target.llButton = null;
    target.tvToCashout = null;

    // Removing each listener stops the kept view from reaching the activity through the captured
    // target.
    view2131298363.setOnClickListener(null);
    view2131298363 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131298217.setOnClickListener(null);
    view2131298217 = null;
    view2131298219.setOnClickListener(null);
    view2131298219 = null;
    view2131298379.setOnClickListener(null);
    view2131298379 = null;
    view2131298654.setOnClickListener(null);
    view2131298654 = null;
  }
}
