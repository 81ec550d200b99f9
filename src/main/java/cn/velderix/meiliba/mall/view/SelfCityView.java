/*
 * Receives a list of ShouYeCityInfo on success, or a failure signal that carries no data.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;

import java.util.List;

public interface SelfCityView extends BaseView {
    void bindData(List<ShouYeCityInfo> cityInfoList);

    void bindDataFail();
}
