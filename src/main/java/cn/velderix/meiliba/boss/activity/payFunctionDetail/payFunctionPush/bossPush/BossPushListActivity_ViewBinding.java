/*
 * Binds the push-history RecyclerView and its SmartRefreshLayout pull-to-refresh container on
 * BossPushListActivity, and nulls both on unbind.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BossPushListActivity_ViewBinding implements Unbinder {
  private BossPushListActivity target;

  @UiThread
  public BossPushListActivity_ViewBinding(BossPushListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPushListActivity_ViewBinding(BossPushListActivity target, View source) {
    this.target = target;

    target.rv_push_list = Utils.findRequiredViewAsType(source, R.id.rv_push_list, "field 'rv_push_list'", RecyclerView.class);
    // Both lookups throw if the layout lacks the id or the view has another type, failing
    // construction early.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPushListActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_push_list = null;
    target.smartLayout = null;
  }
}
