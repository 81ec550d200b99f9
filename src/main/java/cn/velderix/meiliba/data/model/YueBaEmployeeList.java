/*
 * Pairs employees with CommonDicList entries as YueBaBespeakShopBeauty does, but names the
 * employee list empList. Both lists start null and are handed out by reference.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class YueBaEmployeeList {

    private List<CommonDicList> dicList;

    private List<CommonEmployee> empList;

    public List<CommonEmployee> getEmpList() {
        return empList;
    }

    public void setEmpList(List<CommonEmployee> empList) {
        this.empList = empList;
    }

    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }
}
