/*
 * Binds the single RecyclerView of SelfCityActivity into its field and clears it again on unbind.
 * Construction fails if the id is missing or is not a RecyclerView.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class SelfCityActivity_ViewBinding implements Unbinder {
  private SelfCityActivity target;

  @UiThread
  public SelfCityActivity_ViewBinding(SelfCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCityActivity_ViewBinding(SelfCityActivity target, View source) {
    this.target = target;

    target.rv_self_city_list = Utils.findRequiredViewAsType(source, R.id.rv_self_city_list, "field 'rv_self_city_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCityActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the list so the activity no longer holds it.
    target.rv_self_city_list = null;
  }
}
