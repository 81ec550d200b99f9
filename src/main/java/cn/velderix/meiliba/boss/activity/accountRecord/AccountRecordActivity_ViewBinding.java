/*
 * Binds the account record screen's views into the activity's fields and clears them again. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set; the two-argument constructor searches any root it is given. Every lookup is
 * required: a missing id, or a view of the wrong type, stops binding with an exception that names
 * the field. unbind is meant to run once, and afterwards the activity's view fields are null.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; null marks the bindings as already cleared.
   */
  private AccountRecordActivity target;

  @UiThread
  public AccountRecordActivity_ViewBinding(AccountRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRecordActivity_ViewBinding(AccountRecordActivity target, View source) {
    this.target = target;

    target.iv_order_money = Utils.findRequiredViewAsType(source, R.id.iv_order_money, "field 'iv_order_money'", ImageView.class);
    target.ll_order_money = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'll_order_money'", LinearLayout.class);
    target.iv_withdraw = Utils.findRequiredViewAsType(source, R.id.iv_withdraw, "field 'iv_withdraw'", ImageView.class);
    target.ll_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rv_account_record_list = Utils.findRequiredViewAsType(source, R.id.rv_account_record_list, "field 'rv_account_record_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws instead of clearing twice.
    AccountRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_order_money = null;
    target.ll_order_money = null;
    target.iv_withdraw = null;
    target.ll_withdraw = null;
    target.smartLayout = null;
    target.rv_account_record_list = null;
  }
}
