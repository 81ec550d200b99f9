/*
 * Empty contract for the profile presenter; it declares no methods.
 */
package cn.velderix.meiliba.boss.fragment.bossMine;

interface IBossMinePresenter {
}
