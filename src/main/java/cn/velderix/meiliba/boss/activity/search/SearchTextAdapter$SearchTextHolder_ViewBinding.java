/*
 * Assigns a history row's LinearLayout and TextView to the fields of a SearchTextHolder, looking
 * each up by resource id inside the row's item view, and nulls them on unbind. Construction throws
 * if either id is missing or belongs to a view of another type.
 */
package cn.velderix.meiliba.boss.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class SearchTextAdapter$SearchTextHolder_ViewBinding implements Unbinder {
    private SearchTextAdapter.SearchTextHolder target;
    @UiThread
    public SearchTextAdapter$SearchTextHolder_ViewBinding(SearchTextAdapter.SearchTextHolder
                                                                  target, View source) {
        this.target = target;

        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTextAdapter.SearchTextHolder target = this.target;
        // The first unbind nulls target, so unbinding twice throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_history = null;
        target.tv_history = null;

    }
}
