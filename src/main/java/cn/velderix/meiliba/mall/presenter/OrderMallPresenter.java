/*
 * Declares order-list operations: loading by a status string, plus per-order actions such as
 * cancel, remind, receive, invalidate, pay and store check, each keyed by order id.
 */
package cn.velderix.meiliba.mall.presenter;

public interface OrderMallPresenter {
    void loadData(String status);

    void cancelOrder(String cl_OrderId);

    void remindSendGoods(String cl_OrderId);

    void receiveGoods(String cl_OrderId);

    void invalidateOrder(String cl_OrderId);

    void payOrder(String cl_OrderId);

    void selfStoreCheck(String cl_OrderId);
}
