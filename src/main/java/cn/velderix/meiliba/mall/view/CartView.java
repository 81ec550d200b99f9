/*
 * Callbacks that deliver the Cart list and report the outcome of changing an entry's count, given
 * by position and change mode, or of deleting entries.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.Cart;

import java.util.ArrayList;

public interface CartView extends BaseView {
    void bindData(ArrayList<Cart> cartList);

    void bindDataFail();

    void changeCartNumberSuccess(int position, int changeMode);

    void changeCartNumberFail();

    void deleteCartSuccess(int number);

    void deleteCartFail();
}
