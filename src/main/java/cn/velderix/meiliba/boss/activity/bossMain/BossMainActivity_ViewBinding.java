/*
 * Binds the two required views of a BossMainActivity, the pager and the bottom tab strip, into the
 * activity's fields when constructed, and clears them again in unbind. Construction must come
 * before unbind, and unbind may run only once.
 */
package cn.velderix.meiliba.boss.activity.bossMain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.MyViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class BossMainActivity_ViewBinding implements Unbinder {
  private BossMainActivity target;

  @UiThread
  public BossMainActivity_ViewBinding(BossMainActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMainActivity_ViewBinding(BossMainActivity target, View source) {
    this.target = target;

    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", MyViewPager.class);
    target.bottom_tab = Utils.findRequiredViewAsType(source, R.id.bottom_tab, "field 'bottom_tab'", PageNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_page = null;
    target.bottom_tab = null;
  }
}
