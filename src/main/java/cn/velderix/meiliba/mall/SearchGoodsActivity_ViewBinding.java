/*
 * Wires the goods search screen's views into SearchGoodsActivity: the sort and filter controls,
 * the goods RecyclerView, its SmartRefreshLayout container and the filter panel. The constructor
 * fills the activity's fields from a root view. unbind nulls them and can succeed only once.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field, and any field after the failing one stays unset.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.iv_all_arrow = Utils.findRequiredViewAsType(source, R.id.iv_all_arrow, "field 'iv_all_arrow'", ImageView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The up and down price arrows are separate required ImageViews, so the layout needs both ids.
    target.iv_price_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_price_arrow_up, "field 'iv_price_arrow_up'", ImageView.class);
    target.iv_price_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_price_arrow_down, "field 'iv_price_arrow_down'", ImageView.class);
    target.rl_price = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.iv_filter_arrow = Utils.findRequiredViewAsType(source, R.id.iv_filter_arrow, "field 'iv_filter_arrow'", ImageView.class);
    target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    // The view at smartLayout must be a SmartRefreshLayout or a subclass; a plain layout there
    // fails the type check.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rv_across_filter = Utils.findRequiredViewAsType(source, R.id.rv_across_filter, "field 'rv_across_filter'", RecyclerView.class);
    target.ll_dismiss = Utils.findRequiredViewAsType(source, R.id.ll_dismiss, "field 'll_dismiss'", LinearLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // A second call lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, so the activity drops its view references.
    target.ll_search = null;
    target.tv_all = null;
    target.iv_all_arrow = null;
    target.rl_all = null;
    target.tv_price = null;
    target.iv_price_arrow_up = null;
    target.iv_price_arrow_down = null;
    target.rl_price = null;
    target.tv_filter = null;
    target.iv_filter_arrow = null;
    target.rl_filter = null;
    target.rv_goods = null;
    target.smartLayout = null;
    target.rv_across_filter = null;
    target.ll_dismiss = null;
    target.ll_filter = null;
  }
}
