/*
 * Fills the four view fields of a GoodsFilterAcrossAdapter.GoodsFilterAcrossHolder from its item
 * view and clears them again on unbind. The constructor looks each view up by id in the source
 * view and casts it to the field's type. unbind drops the held target first, so a second unbind
 * call is rejected with an exception.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class GoodsFilterAcrossAdapter$GoodsFilterAcrossHolder_ViewBinding implements Unbinder {
  private GoodsFilterAcrossAdapter.GoodsFilterAcrossHolder target;

  @UiThread
  public GoodsFilterAcrossAdapter$GoodsFilterAcrossHolder_ViewBinding(
      GoodsFilterAcrossAdapter.GoodsFilterAcrossHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view found
    // has a different type.
    target.tv_across_name = Utils.findRequiredViewAsType(source, R.id.tv_across_name, "field 'tv_across_name'", TextView.class);
    target.iv_across_tick = Utils.findRequiredViewAsType(source, R.id.iv_across_tick, "field 'iv_across_tick'", ImageView.class);
    target.rl_across = Utils.findRequiredViewAsType(source, R.id.rl_across, "field 'rl_across'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFilterAcrossAdapter.GoodsFilterAcrossHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_across_name = null;
    target.iv_across_tick = null;
    target.rl_across = null;
    target.line = null;
  }
}
