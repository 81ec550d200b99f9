// Stand-in for SwipeMenuAdapter of recyclerview-swipe 1.0.x (com.yanzhenjie.recyclerview.swipe), which the
// 1.1.4 library lacks: subclasses build an item's content view and then its holder. The 1.1.4
// SwipeMenuRecyclerView wraps any adapter (this one included) and adds the swipe menu around each item itself.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Creates the item's content view for the given view type. */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /** Creates the holder for a content view made by onCreateContentView. */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        return onCompatCreateViewHolder(contentView, viewType);
    }
}
