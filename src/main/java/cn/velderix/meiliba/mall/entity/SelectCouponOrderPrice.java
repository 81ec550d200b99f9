/*
 * Holds a payable price and a list of integer subtotals as plain mutable state; the setter stores
 * the caller's list and the getter hands back that same list, which may be null.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;

public class SelectCouponOrderPrice {
    private int payPrice;
    private ArrayList<Integer> subTotals;

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public ArrayList<Integer> getSubTotals() {
        return subTotals;
    }

    public void setSubTotals(ArrayList<Integer> subTotals) {
        this.subTotals = subTotals;
    }
}
