/*
 * Binds the two views of an MDetailActivity with ButterKnife's internal helpers and clears them in
 * unbind. There are no click handlers, so unbinding only nulls the target's fields.
 */
package cn.velderix.meiliba.activities.mine.mdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class MDetailActivity_ViewBinding implements Unbinder {
  private MDetailActivity target;

  @UiThread
  public MDetailActivity_ViewBinding(MDetailActivity target) {
    // Uses the window's decor view as the root, so both ids are resolved across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDetailActivity_ViewBinding(MDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTagNodata = Utils.findRequiredViewAsType(source, R.id.tag_nodata, "field 'mTagNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDetailActivity target = this.target;
    // Clears the target first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTagNodata = null;
  }
}
