/*
 * Bundles dictionary entries, CommonFdList entries, products, one employee, a city and an int
 * named flat. Each is stored and returned exactly as set, with no defaults for the lists.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class YueBa {

    private List<CommonDicList> dicList;
    private List<CommonFdList> fdList;
    /**
     * flat is an int that reads 0 when never set.
     */
    private int flat;
    private String city;
    private List<CommonProducts> products;
    private CommonEmployee employee;

    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }

    public List<CommonFdList> getFdList() {
        return fdList;
    }

    public void setFdList(List<CommonFdList> fdList) {
        this.fdList = fdList;
    }

    public int getFlat() {
        return flat;
    }

    public void setFlat(int flat) {
        this.flat = flat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public List<CommonProducts> getProducts() {
        return products;
    }

    public void setProducts(List<CommonProducts> products) {
        this.products = products;
    }

    public CommonEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(CommonEmployee employee) {
        this.employee = employee;
    }

    /**
     * getCommonDicList and setCommonDicList read and write the same dicList field as getDicList
     * and setDicList. A value set through either pair is seen through both.
     */
    public List<CommonDicList> getCommonDicList() {
        return dicList;
    }

    public void setCommonDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }
}
