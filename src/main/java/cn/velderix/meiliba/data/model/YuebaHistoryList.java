/*
 * Holds a total count and two lists, one of CommonFdList and one of CommonDicList. total is a
 * separate int that nothing ties to fdList.size(), so the two can differ.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class YuebaHistoryList {
    private int total;
    private List<CommonDicList> dicList;
    private List<CommonFdList> fdList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommonFdList> getFdList() {
        return fdList;
    }

    public void setFdList(List<CommonFdList> fdList) {
        this.fdList = fdList;
    }

    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }
}
