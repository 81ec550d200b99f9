/*
 * Binds the activity's rv_pay_function_list field to the RecyclerView with that id and clears it
 * on unbind. The one-argument constructor searches from the window's decor view, so the content
 * view must already be set; a missing or differently typed view throws.
 */
package cn.velderix.meiliba.boss.activity.payFunctionList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class BossPayFunctionListActivity_ViewBinding implements Unbinder {
  private BossPayFunctionListActivity target;

  @UiThread
  public BossPayFunctionListActivity_ViewBinding(BossPayFunctionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPayFunctionListActivity_ViewBinding(BossPayFunctionListActivity target,
      View source) {
    this.target = target;

    target.rv_pay_function_list = Utils.findRequiredViewAsType(source, R.id.rv_pay_function_list, "field 'rv_pay_function_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPayFunctionListActivity target = this.target;
    // The check followed by clearing target makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pay_function_list = null;
  }
}
