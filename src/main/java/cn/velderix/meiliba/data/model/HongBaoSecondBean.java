/*
 * Pairs a detail count with a list of HongBaoListBean entries; getAccountDetail stores and returns
 * an empty list when none is set, and setAccountDetail keeps the caller's list reference rather
 * than a copy.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

public class HongBaoSecondBean {
    protected int detailTotal;
    protected ArrayList<HongBaoListBean> accountDetail;

    public ArrayList<HongBaoListBean> getAccountDetail() {
        if (accountDetail == null) {
            accountDetail = new ArrayList<>();
        }
        return accountDetail;
    }

    public void setAccountDetail(ArrayList<HongBaoListBean> accountDetail) {
        this.accountDetail = accountDetail;
    }

    public int getDetailTotal() {
        return detailTotal;
    }

    public void setDetailTotal(int detailTotal) {
        this.detailTotal = detailTotal;
    }


}
