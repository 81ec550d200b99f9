/*
 * Adds nothing to RecyclerView.ViewHolder; the constructor only passes the item view up.
 */
package cn.velderix.meiliba.activities.main.livebroadcast.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The holders of the video lists.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }
}
