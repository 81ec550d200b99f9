/*
 * Empty contract for the boss main screen's presenter, implemented by BossMainPresenter.
 */
package cn.velderix.meiliba.boss.activity.bossMain;

interface IBossMainPresenter {
}
