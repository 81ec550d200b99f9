/*
 * Binds the four TextView fields of a LayoutAdapter row holder to views found by id in the row's
 * view, and clears them again on unbind. The constructor fills every field at once. unbind nulls
 * the same fields and may run only once per binding.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class LayoutAdapter$LayoutAdapterHolder_ViewBinding implements Unbinder {
  private LayoutAdapter.LayoutAdapterHolder target;

  @UiThread
  public LayoutAdapter$LayoutAdapterHolder_ViewBinding(LayoutAdapter.LayoutAdapterHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not a TextView, so the row
    // layout must contain all four ids.
    target.tv_layout_name = Utils.findRequiredViewAsType(source, R.id.tv_layout_name, "field 'tv_layout_name'", TextView.class);
    target.tv_layout_create_date = Utils.findRequiredViewAsType(source, R.id.tv_layout_create_date, "field 'tv_layout_create_date'", TextView.class);
    target.tv_layout_balance = Utils.findRequiredViewAsType(source, R.id.tv_layout_balance, "field 'tv_layout_balance'", TextView.class);
    target.tv_layout_money = Utils.findRequiredViewAsType(source, R.id.tv_layout_money, "field 'tv_layout_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayoutAdapter.LayoutAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_layout_name = null;
    target.tv_layout_create_date = null;
    target.tv_layout_balance = null;
    target.tv_layout_money = null;
  }
}
