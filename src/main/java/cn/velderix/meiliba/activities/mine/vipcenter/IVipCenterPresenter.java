/*
 * Contract by which the VIP center screen asks for its VIP data.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

public interface IVipCenterPresenter {
    void getVipInfo();
}
