/*
 * Binds and releases the two text views of one account-record row holder.
 */
package cn.velderix.meiliba.boss.fragment.bossHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class HomeAccountRecordListAdapter$HomeAccountRecordListHolder_ViewBinding implements Unbinder {
    private HomeAccountRecordListAdapter.HomeAccountRecordListHolder target;

    /**
     * Looks up both views inside the row's item view; a missing id or a wrong view type throws
     * with the field name, so the row layout must keep both ids as TextViews.
     */
    @UiThread
    public HomeAccountRecordListAdapter$HomeAccountRecordListHolder_ViewBinding(HomeAccountRecordListAdapter.HomeAccountRecordListHolder target, View source) {
        this.target = target;

        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.tv_text_timestamp = Utils.findRequiredViewAsType(source, R.id.tv_text_timestamp, "field 'tv_text_timestamp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAccountRecordListAdapter.HomeAccountRecordListHolder target = this.target;
        // A null target marks a completed unbind, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_text = null;
        target.tv_text_timestamp = null;
    }
}
