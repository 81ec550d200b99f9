/*
 * Wires four views from YueBaActivity's layout into its fields through Butter Knife, and clears
 * them again on unbind. The one-argument constructor searches the activity's whole window; unbind
 * may run only once per binding.
 */
package cn.velderix.meiliba.activities.yueba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YueBaActivity_ViewBinding implements Unbinder {
  private YueBaActivity target;

  @UiThread
  public YueBaActivity_ViewBinding(YueBaActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueBaActivity_ViewBinding(YueBaActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view is not
    // of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.ivNonet = Utils.findRequiredViewAsType(source, R.id.iv_nonet, "field 'ivNonet'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueBaActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views after unbind.
    target.recyclerView = null;
    target.smartLayout = null;
    target.ivNonet = null;
    target.rlNonet = null;
  }
}
