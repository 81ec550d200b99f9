/*
 * Defines the callbacks the presenter reports results to and the getters it reads request inputs
 * from.
 */
package cn.velderix.meiliba.boss.activity.integralAccount;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.intergral.IntegralAccountBean;
import cn.velderix.meiliba.boss.bean.intergral.IntegralRechargeBean;

public interface IIntegralAccountView extends BaseView
{
    void onGetIntegralAccountInfoSuccessed(IntegralAccountBean bean);

    void onRechargeIntegralSuccessed(IntegralRechargeBean bean);

    void onRechargeIntegralFailed();

    void onSearchIntegralRechargeSuccessed(boolean success);

    void onSearchIntegralRechargeFailed();

    void onGiveIntegralSuccessed(boolean success);

    void onGiveIntegralFailed();

    int getRechargeMoney();

    int getPayType();

    String getTradeNo();

    int getGiveIntegral();

    String getGiveMemberPhone();

    /**
     * Pay type codes sent with a recharge; RECHARGE and GIVE are a separate pair of values,
     * independent of these pay codes.
     */
    int ALIPAY = 1;
    int WXPAY = 2;
    int YUEPAY = 5;
    int RECHARGE = 0;
    int GIVE = 1;
}
