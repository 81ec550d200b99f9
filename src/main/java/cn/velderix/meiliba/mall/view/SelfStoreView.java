/*
 * Callbacks for YueBaFindShop lists on refresh and for further pages with an end flag, plus finish
 * and failure signals. getCityInfo also lets the caller read a ShouYeCityInfo back from the view.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.YueBaFindShop;

import java.util.List;

public interface SelfStoreView extends BaseView {
    void bindRefreshData(List<YueBaFindShop> facilitatorList);

    void bindMoreData(List<YueBaFindShop> facilitatorList, boolean isEnd);

    void finishRefresh();

    void finishLoad();

    void bindDataFail();

    ShouYeCityInfo getCityInfo();
}
