/*
 * Lets the view start loading one page of points records.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed;

public interface IIntegralDetailedPresenter {
    void getIntegralDetailed();
}
