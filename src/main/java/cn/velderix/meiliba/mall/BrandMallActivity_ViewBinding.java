/*
 * Binds BrandMallActivity's view fields to views found by id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any root passed in. Utils.findRequiredViewAsType looks up each id, casts to the given
 * class, and throws when the view is missing.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandMallActivity_ViewBinding implements Unbinder {
  private BrandMallActivity target;

  @UiThread
  public BrandMallActivity_ViewBinding(BrandMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandMallActivity_ViewBinding(BrandMallActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.iv_popular_goods = Utils.findRequiredViewAsType(source, R.id.iv_popular_goods, "field 'iv_popular_goods'", ImageView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandMallActivity target = this.target;
    // Each binding can be unbound once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.iv_popular_goods = null;
    target.rv_goods = null;
  }
}
