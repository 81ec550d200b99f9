/*
 * Binds the profile fragment's avatar, two text views and eight menu rows to views in its layout,
 * and sends a click on any row to the fragment's single onViewClicked. The constructor finds each
 * required view by id, casts it to the field type, assigns it to the target and keeps a separate
 * reference to every clickable row. unbind, permitted once, clears all target fields first and
 * then detaches the eight listeners through those kept references.
 */
package cn.velderix.meiliba.boss.fragment.bossMine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundImageView;

public class BossMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private BossMineFragment target;

  /**
   * One reference per clickable row, eight in all. Each is set once by the constructor and read
   * only by unbind to remove its listener.
   */
  private View orderDetailViewRef;
  private View secretInfoViewRef;
  private View payFunctionViewRef;
  private View withdrawViewRef;
  private View modifyPasswordViewRef;
  private View switchStatusViewRef;
  private View integralViewRef;
  private View logoutViewRef;

  @UiThread
  public BossMineFragment_ViewBinding(final BossMineFragment target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw, and a view of another class makes the cast
    // fail, both while binding rather than when the view is first used.
    target.riv_user_photo = Utils.findRequiredViewAsType(source, R.id.riv_user_photo, "field 'riv_user_photo'", RoundImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    View view;
    // For clickable rows the lookup and the cast are split, because the untyped view is needed for
    // the listener and the kept reference as well as for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_order_detail, "field 'll_order_detail' and method 'onViewClicked'");
    target.ll_order_detail = Utils.castView(view, R.id.ll_order_detail, "field 'll_order_detail'", LinearLayout.class);
    orderDetailViewRef = view;
    // The debouncing listener ignores clicks that come too soon after an accepted one, so a quick
    // double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every row passes its own view, and the fragment tells them apart with a switch on
        // view.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret_info, "field 'll_secret_info' and method 'onViewClicked'");
    target.ll_secret_info = Utils.castView(view, R.id.ll_secret_info, "field 'll_secret_info'", LinearLayout.class);
    secretInfoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_function, "field 'll_pay_function' and method 'onViewClicked'");
    target.ll_pay_function = Utils.castView(view, R.id.ll_pay_function, "field 'll_pay_function'", LinearLayout.class);
    payFunctionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onViewClicked'");
    target.ll_withdraw = Utils.castView(view, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
    withdrawViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "field 'll_modify_password' and method 'onViewClicked'");
    target.ll_modify_password = Utils.castView(view, R.id.ll_modify_password, "field 'll_modify_password'", LinearLayout.class);
    modifyPasswordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_status, "field 'll_switch_status' and method 'onViewClicked'");
    target.ll_switch_status = Utils.castView(view, R.id.ll_switch_status, "field 'll_switch_status'", LinearLayout.class);
    switchStatusViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'll_integral' and method 'onViewClicked'");
    target.ll_integral = Utils.castView(view, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    integralViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The logout row is bound last; in the fragment its click only opens a confirmation dialog.
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'll_logout' and method 'onViewClicked'");
    target.ll_logout = Utils.castView(view, R.id.ll_logout, "field 'll_logout'", LinearLayout.class);
    logoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMineFragment target = this.target;
    // A second unbind throws instead of touching references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used even if a later step throws.
    this.target = null;

    // From here on every bound field of the fragment reads as null and must not be used.
    target.riv_user_photo = null;
    target.tv_username = null;
    target.tv_shop_address = null;
    target.ll_order_detail = null;
    target.ll_secret_info = null;
    target.ll_pay_function = null;
    target.ll_withdraw = null;
    target.ll_modify_password = null;
    target.ll_switch_status = null;
    target.ll_integral = null;
    target.ll_logout = null;

    // Listeners are detached through the kept references because the target's fields were nulled
    // above. This also drops the anonymous listeners' hold on the fragment.
    orderDetailViewRef.setOnClickListener(null);
    orderDetailViewRef = null;
    secretInfoViewRef.setOnClickListener(null);
    secretInfoViewRef = null;
    payFunctionViewRef.setOnClickListener(null);
    payFunctionViewRef = null;
    withdrawViewRef.setOnClickListener(null);
    withdrawViewRef = null;
    modifyPasswordViewRef.setOnClickListener(null);
    modifyPasswordViewRef = null;
    switchStatusViewRef.setOnClickListener(null);
    switchStatusViewRef = null;
    integralViewRef.setOnClickListener(null);
    integralViewRef = null;
    logoutViewRef.setOnClickListener(null);
    logoutViewRef = null;
  }
}
