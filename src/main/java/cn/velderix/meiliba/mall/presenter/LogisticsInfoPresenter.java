/*
 * Declares one call that loads data for a given order id.
 */
package cn.velderix.meiliba.mall.presenter;

public interface LogisticsInfoPresenter {
    void loadData(String orderId);
}
