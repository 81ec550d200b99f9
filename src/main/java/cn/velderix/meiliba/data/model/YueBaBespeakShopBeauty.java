/*
 * Pairs a list of CommonEmployee with a list of CommonDicList. Both start null, both are returned
 * by reference, and nothing links the two lists.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class YueBaBespeakShopBeauty {
    private List<CommonEmployee> employee;
    private List<CommonDicList> dicList;

    public List<CommonEmployee> getEmployee() {
        return employee;
    }

    public void setEmployee(List<CommonEmployee> employee) {
        this.employee = employee;
    }

    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }
}
