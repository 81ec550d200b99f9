/*
 * Starts loading payment info for an order id and order type.
 */
package cn.velderix.meiliba.activities.pay.topay;

public interface PayPresenter {
    void loadData(String orderId, int orderType);

}
