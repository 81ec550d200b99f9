/*
 * Describes one province: an id, several name strings and the cities under it. Only the city list
 * has a null-safe getter; every string getter returns null when its field was never set.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

public class OpenCityProvinceBean {

    private String id;
    private String cl_ProvinceName;
    private String cl_HeadChar;
    private String cl_FullPy;
    private String cl_FullChar;
    private String cl_Acronym;
    /**
     * Cities here use the same ShouYeCityInfo type as OpenCityBean's hot list, so one object type
     * serves both the per-province and the flat listing.
     */
    private ArrayList<ShouYeCityInfo> cl_CityDetial;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCl_ProvinceName() {
        return cl_ProvinceName;
    }

    public void setCl_ProvinceName(String cl_ProvinceName) {
        this.cl_ProvinceName = cl_ProvinceName;
    }

    public String getCl_HeadChar() {
        return cl_HeadChar;
    }

    public void setCl_HeadChar(String cl_HeadChar) {
        this.cl_HeadChar = cl_HeadChar;
    }

    public String getCl_FullPy() {
        return cl_FullPy;
    }

    public void setCl_FullPy(String cl_FullPy) {
        this.cl_FullPy = cl_FullPy;
    }

    public String getCl_FullChar() {
        return cl_FullChar;
    }

    public void setCl_FullChar(String cl_FullChar) {
        this.cl_FullChar = cl_FullChar;
    }

    public String getCl_Acronym() {
        return cl_Acronym;
    }

    public void setCl_Acronym(String cl_Acronym) {
        this.cl_Acronym = cl_Acronym;
    }

    /**
     * Returns the live list, so adding to it changes this bean. A null field is first replaced by
     * an empty list, which is kept for later calls.
     */
    public ArrayList<ShouYeCityInfo> getCl_CityDetial() {
        if (cl_CityDetial == null) {
            cl_CityDetial = new ArrayList<>();
        }
        return cl_CityDetial;
    }

    /**
     * Passing null is accepted and only lasts until the next getter call recreates an empty list.
     */
    public void setCl_CityDetial(ArrayList<ShouYeCityInfo> cl_CityDetial) {
        this.cl_CityDetial = cl_CityDetial;
    }
}
