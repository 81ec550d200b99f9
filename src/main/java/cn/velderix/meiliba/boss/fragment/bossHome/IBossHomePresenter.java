/*
 * Declares no methods; the home presenter implements it.
 */
package cn.velderix.meiliba.boss.fragment.bossHome;

interface IBossHomePresenter {
}
