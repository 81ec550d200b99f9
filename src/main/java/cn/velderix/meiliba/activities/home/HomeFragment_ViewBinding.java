/*
 * Connects HomeFragment's annotated view fields to the views in its inflated layout and later
 * clears them. The constructor looks up each id in source and assigns the view cast to its field
 * type. unbind sets every field back to null.
 */
package cn.velderix.meiliba.activities.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.HenMeiWebView;
import cn.velderix.meiliba.view.RoundMessageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each field-name string is used in the error raised when its id is absent from source or the
   * view there has another type.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", HenMeiWebView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.btnLocation = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btnLocation'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivBell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'ivBell'", ImageView.class);
    target.roundMessage = Utils.findRequiredViewAsType(source, R.id.roundMessage, "field 'roundMessage'", RoundMessageView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btn_message, "field 'btnMessage'", FrameLayout.class);
    target.llLocationbar = Utils.findRequiredViewAsType(source, R.id.ll_locationbar, "field 'llLocationbar'", LinearLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.shouyeLayout = Utils.findRequiredViewAsType(source, R.id.shouye_layout, "field 'shouyeLayout'", LinearLayout.class);
    target.ivNonet = Utils.findRequiredViewAsType(source, R.id.iv_nonet, "field 'ivNonet'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws IllegalStateException rather than repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field of the fragment is null, so the fragment must not use them
    // after unbinding.
    target.webView = null;
    target.smartLayout = null;
    target.btnLocation = null;
    target.btnSearch = null;
    target.ivScan = null;
    target.ivBell = null;
    target.roundMessage = null;
    target.btnMessage = null;
    target.llLocationbar = null;
    target.flBg = null;
    target.shouyeLayout = null;
    target.ivNonet = null;
    target.rlNonet = null;
  }
}
