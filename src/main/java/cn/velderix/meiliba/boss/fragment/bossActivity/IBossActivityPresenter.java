/*
 * Contract the activity-list fragment calls to start fetching one page.
 */
package cn.velderix.meiliba.boss.fragment.bossActivity;

interface IBossActivityPresenter {

    void getActionList();// 获取活动列表
}
