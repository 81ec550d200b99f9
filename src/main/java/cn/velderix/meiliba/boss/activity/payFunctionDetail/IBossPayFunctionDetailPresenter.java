/*
 * Empty interface implemented by the detail presenter; it declares no methods.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

interface IBossPayFunctionDetailPresenter {
}
