/*
 * Declares the single call that starts loading cash-out detail data.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail;

public interface ICashOutDetailPresenter {
    /*
     * 获取提款详情信息
     */
    void getCashOutDetail();
}
