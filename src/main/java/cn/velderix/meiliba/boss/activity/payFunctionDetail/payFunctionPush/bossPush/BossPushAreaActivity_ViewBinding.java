/*
 * Binds the search field, the search-confirm text and the area list of BossPushAreaActivity by id
 * from the window's view tree, and nulls those three fields on unbind. No click handlers are
 * attached here, so unbind only clears fields.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class BossPushAreaActivity_ViewBinding implements Unbinder {
  private BossPushAreaActivity target;

  @UiThread
  public BossPushAreaActivity_ViewBinding(BossPushAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPushAreaActivity_ViewBinding(BossPushAreaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so a broken
    // layout fails at construction.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_confirm_search = Utils.findRequiredViewAsType(source, R.id.tv_confirm_search, "field 'tv_confirm_search'", TextView.class);
    target.rv_push_area_list = Utils.findRequiredViewAsType(source, R.id.rv_push_area_list, "field 'rv_push_area_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPushAreaActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_confirm_search = null;
    target.rv_push_area_list = null;
  }
}
