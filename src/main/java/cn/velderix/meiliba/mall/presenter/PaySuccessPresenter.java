/*
 * Declares one call that takes an order id and two int type codes.
 */
package cn.velderix.meiliba.mall.presenter;

public interface PaySuccessPresenter {
    void receivePrize(String cl_OrderId, int type, int orderType);
}
