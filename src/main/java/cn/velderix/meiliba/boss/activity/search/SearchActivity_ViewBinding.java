/*
 * Wires the search screen's views into the matching fields of a SearchActivity, and clears them
 * again. The constructor looks up each view by resource id inside the given root and assigns it to
 * its field. Utils.findRequiredViewAsType throws if an id is missing or the view has another type.
 * After unbind, all six view fields of the activity are null, and unbind may run only once.
 */
package cn.velderix.meiliba.boss.activity.search;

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

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_clear_history = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'tv_clear_history'", TextView.class);
        target.tag_cloud_view = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tag_cloud_view'", TagCloudView.class);
        target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
        target.rv_search_list = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rv_search_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // The first unbind nulls target, so a second call lands here and throws instead of
        // clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_search = null;
        target.tv_cancel = null;
        target.tv_clear_history = null;
        target.tag_cloud_view = null;
        target.ll_search_history = null;
        target.rv_search_list = null;

    }
}
