/*
 * Two requests for the detail screen: load the action, push it.
 */
package cn.velderix.meiliba.boss.activity.bossActionDetail;

public interface IBossActionDetailPresenter {
    void getActionDetail();
    void pushAction();
}
