/*
 * Finds four views of SelfStoreActivity by id, either under its window's decor view or under a
 * given root, and assigns them to the activity's fields. Utils.findRequiredViewAsType fails if a
 * view is missing or has the wrong type. unbind clears the fields and may run only once.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfStoreActivity_ViewBinding implements Unbinder {
  private SelfStoreActivity target;

  @UiThread
  public SelfStoreActivity_ViewBinding(SelfStoreActivity target) {
    // Without an explicit root, the lookup starts from the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfStoreActivity_ViewBinding(SelfStoreActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.rv_self_store_list = Utils.findRequiredViewAsType(source, R.id.rv_self_store_list, "field 'rv_self_store_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfStoreActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.tv_location_name = null;
    target.ll_location = null;
    target.rv_self_store_list = null;
  }
}
