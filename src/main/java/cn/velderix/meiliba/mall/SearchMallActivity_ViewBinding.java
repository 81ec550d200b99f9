/*
 * Binds the search input screen of SearchMallActivity: the search box, the cancel and
 * clear-history texts, the history tag cloud and the results list. The constructor assigns them
 * from a root view. unbind clears them and works only once.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import me.next.tagview.TagCloudView;

public class SearchMallActivity_ViewBinding implements Unbinder {
  private SearchMallActivity target;

  @UiThread
  public SearchMallActivity_ViewBinding(SearchMallActivity target) {
    // Searches the whole window, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMallActivity_ViewBinding(SearchMallActivity target, View source) {
    this.target = target;

    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // The EditText is bound as a plain field; no text or listener is attached here.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_clear_history = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'tv_clear_history'", TextView.class);
    // tag_cloud_view must be a TagCloudView, or the type check throws IllegalStateException.
    target.tag_cloud_view = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tag_cloud_view'", TagCloudView.class);
    target.ll_search_mall_history = Utils.findRequiredViewAsType(source, R.id.ll_search_mall_history, "field 'll_search_mall_history'", LinearLayout.class);
    target.rv_search_list = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rv_search_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws at the check above.
    this.target = null;

    target.ll_search = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.tv_clear_history = null;
    target.tag_cloud_view = null;
    target.ll_search_mall_history = null;
    target.rv_search_list = null;
  }
}
