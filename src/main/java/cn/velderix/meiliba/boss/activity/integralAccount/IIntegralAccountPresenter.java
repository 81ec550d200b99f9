/*
 * Lists the four requests the points-account screen can ask its presenter to run.
 */
package cn.velderix.meiliba.boss.activity.integralAccount;

public interface IIntegralAccountPresenter
{
    void getIntegralAccountInfo();

    void rechargeIntegral();

    void searchIntegralRecharge();

    void giveIntegral();
}
