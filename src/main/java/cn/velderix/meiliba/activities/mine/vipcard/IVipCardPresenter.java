/*
 * Presenter contract for the VIP card screen: a single call that loads the card list.
 */
package cn.velderix.meiliba.activities.mine.vipcard;

public interface IVipCardPresenter {

    void getVipCardList();
}
