/*
 * Presenter contract for the pay function list; it declares no methods.
 */
package cn.velderix.meiliba.boss.activity.payFunctionList;

interface IBossPayFunctionListPresenter {

}
