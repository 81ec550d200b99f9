/*
 * Binds the cash-out apply screen's views into CashOutApplyActivity's fields. It routes clicks on
 * the verification-code text, the money row and the apply button to the activity's single
 * onViewClicked, which gets the clicked view so it can tell them apart. The three clickable views
 * are also kept here so that unbind can detach their listeners after clearing the activity's
 * fields. Binding must come before unbind, and unbind works only once.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutApply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class CashOutApplyActivity_ViewBinding implements Unbinder {
  private CashOutApplyActivity target;

  /**
   * These three fields hold the clickable views so their listeners can be removed in unbind; they
   * are null after unbind.
   */
  private View view2131298667;

  private View view2131297348;

  private View view2131298161;

  @UiThread
  public CashOutApplyActivity_ViewBinding(CashOutApplyActivity target) {
    // Views are looked up from the window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutApplyActivity_ViewBinding(final CashOutApplyActivity target, View source) {
    this.target = target;

    View view;
    target.llCashoutType = Utils.findRequiredViewAsType(source, R.id.ll_cashout_type, "field 'llCashoutType'", LinearLayout.class);
    target.tvAccout = Utils.findRequiredViewAsType(source, R.id.tv_accout, "field 'tvAccout'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView, so a layout change to these ids breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
    target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
    view2131298667 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive before the first one has
    // been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFeeHint = Utils.findRequiredViewAsType(source, R.id.ll_fee_hint, "field 'llFeeHint'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llCashoutHintDetail = Utils.findRequiredViewAsType(source, R.id.ll_cashout_hint_detail, "field 'llCashoutHintDetail'", LinearLayout.class);
    target.llCashoutHint = Utils.findRequiredViewAsType(source, R.id.ll_cashout_hint, "field 'llCashoutHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2131298161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutApplyActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCashoutType = null;
    target.tvAccout = null;
    target.tvPhone = null;
    target.etVcode = null;
    target.tvVcode = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.llFeeHint = null;
    target.etRemark = null;
    target.llCashoutHintDetail = null;
    target.llCashoutHint = null;
    target.tvApply = null;

    // Listeners are removed from the cached views because the anonymous listeners capture the
    // activity.
    view2131298667.setOnClickListener(null);
    view2131298667 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131298161.setOnClickListener(null);
    view2131298161 = null;
  }
}
