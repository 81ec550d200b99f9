/*
 * Contract for the points record screen: it supplies the query parameters and receives either the
 * result or a failure.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.intergral.IntegralDetailedBean;

public interface IIntegralDetailedView extends BaseView {
    /**
     * Values for getType, which the presenter sends as the first request argument.
     */
    int MODE_ALL = -1;
    int MODE_RECHARGE = 0;
    int MODE_GIVE = 1;
    int getType();

    int getPageIndex();

    boolean isShowLoading();

    void onGetIntegralDetailedSuccessed(IntegralDetailedBean integralDetailedBean);

    void onGetIntegralDetailedFailed();
}
