/*
 * Declares callbacks for selecting, deselecting and changing the count of cart entries.
 */
package cn.velderix.meiliba.mall.adapter;

public interface OnListenerCartGoods {
    void onCancelSelect(int i);

    void onChangeCartNumber(int i, int i2);

    void onSelect(int i);
}
