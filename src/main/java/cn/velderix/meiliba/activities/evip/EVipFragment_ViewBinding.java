/*
 * ButterKnife binding for EVipFragment. The constructor finds the web view, the refresh layout and
 * the no-network layout in the given root view and assigns them to the fragment's fields. It fails
 * if any of them is missing or has the wrong type. unbind clears those fields and the target
 * reference, so the fragment's views must not be used after that.
 */
package cn.velderix.meiliba.activities.evip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.HenMeiWebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EVipFragment_ViewBinding implements Unbinder {
  private EVipFragment target;

  @UiThread
  public EVipFragment_ViewBinding(EVipFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", HenMeiWebView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rlNotNet = Utils.findRequiredViewAsType(source, R.id.rl_not_net, "field 'rlNotNet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVipFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.smartLayout = null;
    target.rlNotNet = null;
  }
}
