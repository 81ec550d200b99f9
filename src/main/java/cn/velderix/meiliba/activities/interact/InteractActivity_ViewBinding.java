/*
 * Finds InteractActivity's swipe list, its refresh layout and the ivNonet image under a root view
 * and assigns them to the activity's fields. unbind nulls those fields, and it can run only once.
 */
package cn.velderix.meiliba.activities.interact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class InteractActivity_ViewBinding implements Unbinder {
  private InteractActivity target;

  @UiThread
  public InteractActivity_ViewBinding(InteractActivity target) {
    // The decor view is the root searched, so the activity's layout must already be set. If any of
    // the three ids is missing, the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractActivity_ViewBinding(InteractActivity target, View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.ivNonet = Utils.findRequiredViewAsType(source, R.id.iv_nonet, "field 'ivNonet'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.smartLayout = null;
    target.ivNonet = null;
  }
}
