/*
 * Pairs a list of CouponBean with a list of CommonDicList through plain accessors. Both getters
 * return null until set, since no default list is created.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class UserConList {
    private List<CouponBean> conList;
    private List<CommonDicList>  dicList;

    public List<CouponBean> getConList() {
        return conList;
    }

    public void setConList(List<CouponBean> conList) {
        this.conList = conList;
    }

    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }
}
