/*
 * Receives a group index and the chosen option index from GoodsSkuTextAdapter, where the option
 * index is -1 when the choice is cleared.
 */
package cn.velderix.meiliba.mall.adapter;

public interface OnListenerSkuSelect {
    void onSelectFinish(int i, int i2);
}
