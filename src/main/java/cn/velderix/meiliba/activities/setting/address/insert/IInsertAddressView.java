/*
 * Defines what the address form screen hands to its presenter, with every field and region code as
 * a string, and the callbacks it gets for the submit result and for the parsed province, city and
 * area lists.
 */
package cn.velderix.meiliba.activities.setting.address.insert;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.ProvinceBean;

import java.util.ArrayList;

/**
 * 添加地址页面 proxy
 */
public interface IInsertAddressView extends BaseView {

    String getReceivePer();

    String getTel();

    String getCity();

    String getAddress();

    String getRoad();

    String getAddressId();

    /**
     * The default flag is a string here and goes into the request unchanged.
     */
    String isDefault();

    String getProvinceCode();

    String getCityCode();

    String getAreaCode();

    void onModifyAddressSuccessed();

    void onModifyAddressFailed();

    void onJsonData(ArrayList<ProvinceBean> provinceList,ArrayList<ArrayList<ProvinceBean.CityBean>> cityList,ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> areaList);

}
