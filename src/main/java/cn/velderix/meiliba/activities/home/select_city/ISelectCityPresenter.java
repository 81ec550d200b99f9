/*
 * Requests the select-city screen makes of its presenter for open city data.
 */
package cn.velderix.meiliba.activities.home.select_city;

public interface ISelectCityPresenter {

    //获取已开通城市分页信息
    void getOpenCityList();

    //获取最新的城市分页信息
    void getNewOpenCityList();

}
