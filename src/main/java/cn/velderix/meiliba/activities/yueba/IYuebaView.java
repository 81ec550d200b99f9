/*
 * Screen contract that YueBaPresenter drives. The presenter reads shop and employee fields from
 * the view, checks connectivity through it, and pushes request results, refresh completion and
 * navigation back to it.
 */
package cn.velderix.meiliba.activities.yueba;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.YueBa;
import cn.velderix.meiliba.data.model.YueBaSetmeal;
import cn.velderix.meiliba.data.model.YuebaHistoryList;

import java.util.List;

public interface IYuebaView extends BaseView {
    /**
     * These four getters feed the query string built in getShouYeWebUrl.
     */
    String getShopId();

    String getShopName();

    String getEmpId();

    String getEmpName();

    void onGetYuebaDataSuccessed(YueBa data);
    void onGetSetMealSuccessed(List<YueBaSetmeal> setmealList);
    void onGetYuebaMsgSuccessed(String msg);

    void showNonet();

    void hideNonet();

    boolean checkNet();

    /**
     * Called when the set-meal request ends, whether it succeeds or fails, and also when no user
     * is logged in.
     */
    void finishRefresh();

    void onLoadHistoryRangeSuccessed(YuebaHistoryList yuebaHistoryList);

    void goLoginActivity();

    void goChattingActivity(ConsultEmpInfo consultEmpInfo);
}
