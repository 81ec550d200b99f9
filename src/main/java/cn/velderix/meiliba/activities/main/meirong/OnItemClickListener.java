package cn.velderix.meiliba.activities.main.meirong;

import android.view.View;

/**
 * Callback that receives the tapped adapter position and the item view.
 */
public interface OnItemClickListener {
    /**
     * 点击recyclerview 将点击位置和view返回
     *
     * @param position
     * @param view
     */
    void onItemClick(int position, View view);
}
