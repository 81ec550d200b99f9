/*
 * Click callback that passes the clicked view and its position in a list.
 */
package cn.velderix.meiliba.interfaces;

import android.view.View;

/**
 * 自定义的点击监听接口
 */

public interface CustomListener {
    void onClicked(View v, int position);
}
