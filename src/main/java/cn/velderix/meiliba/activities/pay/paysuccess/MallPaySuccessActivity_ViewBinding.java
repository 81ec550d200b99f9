/*
 * Wires six views of the pay-success screen into MallPaySuccessActivity fields and clears them
 * again through ButterKnife's Unbinder. The one-argument constructor searches under the activity
 * window's decor view, and the two-argument form accepts any root view. unbind may run once:
 * afterwards the activity fields are null and a second call throws.
 */
package cn.velderix.meiliba.activities.pay.paysuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class MallPaySuccessActivity_ViewBinding implements Unbinder {
  private MallPaySuccessActivity target;

  @UiThread
  public MallPaySuccessActivity_ViewBinding(MallPaySuccessActivity target) {
    // The activity's content view must already be set, or the required lookups below find nothing
    // and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallPaySuccessActivity_ViewBinding(MallPaySuccessActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_scan_order = Utils.findRequiredViewAsType(source, R.id.tv_scan_order, "field 'tv_scan_order'", TextView.class);
    target.tv_back_index = Utils.findRequiredViewAsType(source, R.id.tv_back_index, "field 'tv_back_index'", TextView.class);
    target.rv_prize = Utils.findRequiredViewAsType(source, R.id.rv_prize, "field 'rv_prize'", RecyclerView.class);
    target.ll_prize = Utils.findRequiredViewAsType(source, R.id.ll_prize, "field 'll_prize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallPaySuccessActivity target = this.target;
    // A null target marks the binding as already used, so a repeated unbind fails fast instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.tv_scan_order = null;
    target.tv_back_index = null;
    target.rv_prize = null;
    target.ll_prize = null;
  }
}
