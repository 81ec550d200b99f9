/*
 * Presenter contract for the push screen; it declares no methods.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

interface IBossPushPresenter {

}
