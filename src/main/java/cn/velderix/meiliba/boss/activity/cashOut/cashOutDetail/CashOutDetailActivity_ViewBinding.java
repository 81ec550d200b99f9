/*
 * Binds the detail activity's three views by id and clears them again on unbind, so it must be
 * built after the layout is in place and unbound at most once.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class CashOutDetailActivity_ViewBinding implements Unbinder {
  private CashOutDetailActivity target;

  @UiThread
  public CashOutDetailActivity_ViewBinding(CashOutDetailActivity target) {
    // The one-argument form searches the window's decor view, so the whole activity layout is the
    // lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutDetailActivity_ViewBinding(CashOutDetailActivity target, View source) {
    this.target = target;

    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkDetail = Utils.findRequiredViewAsType(source, R.id.tv_remark_detail, "field 'tvRemarkDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutDetailActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDetail = null;
    target.tvRemark = null;
    target.tvRemarkDetail = null;
  }
}
