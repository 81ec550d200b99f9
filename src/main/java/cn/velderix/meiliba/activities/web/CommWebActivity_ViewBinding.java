/*
 * Looks up the web view, loading image and progress bar of a CommWebActivity and assigns them to
 * its fields, then nulls them all on unbind.
 */
package cn.velderix.meiliba.activities.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.HenMeiWebView;

public class CommWebActivity_ViewBinding implements Unbinder {
  private CommWebActivity target;

  @UiThread
  public CommWebActivity_ViewBinding(CommWebActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommWebActivity_ViewBinding(CommWebActivity target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", HenMeiWebView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommWebActivity target = this.target;
    // Throws on a second call because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.ivLoading = null;
    target.pbLoading = null;
  }
}
