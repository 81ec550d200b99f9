/*
 * Declares cart operations: loading, changing an entry's amount at a list position, and deleting
 * several ids.
 */
package cn.velderix.meiliba.mall.presenter;

import java.util.ArrayList;

public interface CartPresenter {
    void loadData();
    void changeCartGoodsNumber(int cart,int goodsId,int amount,int position);
    void deleteCart(ArrayList<Integer> list,int position);
}
