/*
 * Holds a province-grouped list of open cities and a flat list of hot cities. Both getters create
 * and keep an empty list when the field is null, so callers never receive null.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

public class OpenCityBean {

    private ArrayList<OpenCityProvinceBean> cl_OpenCityList;
    private ArrayList<ShouYeCityInfo> cl_HotCityList;

    public ArrayList<OpenCityProvinceBean> getCl_OpenCityList() {
        if (cl_OpenCityList == null) {
            cl_OpenCityList = new ArrayList<>();
        }
        return cl_OpenCityList;
    }

    /**
     * Storing null is allowed; the next getCl_OpenCityList call replaces it with a fresh empty
     * list.
     */
    public void setCl_OpenCityList(ArrayList<OpenCityProvinceBean> cl_OpenCityList) {
        this.cl_OpenCityList = cl_OpenCityList;
    }

    public ArrayList<ShouYeCityInfo> getCl_HotCityList() {
        if (cl_HotCityList == null) {
            cl_HotCityList = new ArrayList<>();
        }
        return cl_HotCityList;
    }

    public void setCl_HotCityList(ArrayList<ShouYeCityInfo> cl_HotCityList) {
        this.cl_HotCityList = cl_HotCityList;
    }
}
