/*
 * Binds the person list layout's recycler view and refresh layout onto CommunityPersonAvtivity's
 * fields, and clears them again in unbind.
 */
package cn.velderix.meiliba.activities.community.personlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CommunityPersonAvtivity_ViewBinding implements Unbinder {
  private CommunityPersonAvtivity target;

  @UiThread
  public CommunityPersonAvtivity_ViewBinding(CommunityPersonAvtivity target) {
    // Searches the whole window from its decor view, so the content view must be set before
    // binding or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPersonAvtivity_ViewBinding(CommunityPersonAvtivity target, View source) {
    this.target = target;

    target.srlFans = Utils.findRequiredViewAsType(source, R.id.srl_fans, "field 'srlFans'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPersonAvtivity target = this.target;
    // Calling unbind twice throws here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlFans = null;
    target.smartLayout = null;
  }
}
