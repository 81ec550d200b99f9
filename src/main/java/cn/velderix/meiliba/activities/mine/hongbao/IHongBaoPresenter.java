/*
 * Declares no methods; HongBaoPresenter implements it only as a type.
 */
package cn.velderix.meiliba.activities.mine.hongbao;

public interface IHongBaoPresenter {
}
