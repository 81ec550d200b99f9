/*
 * Callbacks the select-city presenter uses to report whether loading the open cities succeeded or
 * failed.
 */
package cn.velderix.meiliba.activities.home.select_city;

import cn.velderix.meiliba.basemvp.BaseView;

public interface ISelectCityView extends BaseView {

    /**
     * 获取数据成功
     */
    void onGetOpenCitySuccessed();

    /**
     * 获取数据失败
     */
    void onGetOpenCityFailed();

}
