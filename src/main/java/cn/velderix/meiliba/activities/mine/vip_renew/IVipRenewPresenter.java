/*
 * Declares the renewal screen's presenter actions: load renewal info and place an order.
 */
package cn.velderix.meiliba.activities.mine.vip_renew;

public interface IVipRenewPresenter {

    // 获取vip续费信息
    void getVipRenewInfo();

    /**
     * 下单
     */
    void orderEVip();
}
