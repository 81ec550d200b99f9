/*
 * Pairs a list of CommunityAppraiseBean entries with a stored total that is not derived from the
 * list's size, so the two can differ.
 */
package cn.velderix.meiliba.data.model.community;

import java.util.ArrayList;

public class CommunityAppraiseListBean {

    private ArrayList<CommunityAppraiseBean> appraiseList;
    private int total;

    public ArrayList<CommunityAppraiseBean> getAppraiseList() {
        // Creates and stores an empty list on first read, so callers get a non-null list and items
        // they add stay in this object.
        if (appraiseList == null) {
            appraiseList = new ArrayList<CommunityAppraiseBean>();
        }
        return appraiseList;
    }

    public void setAppraiseList(ArrayList<CommunityAppraiseBean> appraiseList) {
        this.appraiseList = appraiseList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
