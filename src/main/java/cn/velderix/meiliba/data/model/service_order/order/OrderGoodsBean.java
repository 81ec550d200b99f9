/*
 * Carries one line of an order request, made of a product ID, a quantity, a coupon ID and a
 * treatment flag, each through a plain getter and setter pair.
 */
package cn.velderix.meiliba.data.model.service_order.order;

public class OrderGoodsBean {





    /**
     * 商品ID
     */
    private long ProId;

    /**
     * 购买数量
     */
    private long BuyCount;

    /**
     * 优惠券ID
     */
    private long CouponId;

    /**
     * 是否治疗
     */
    private int IsTreatment;

    public long getProId() {
        return ProId;
    }

    /**
     * The parameter differs from the field only in letter case, so the unqualified assignment
     * writes the field; renaming the parameter to ProId would make it assign to itself.
     */
    public void setProId(long proId) {
        ProId = proId;
    }

    public long getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(long buyCount) {
        BuyCount = buyCount;
    }

    public long getCouponId() {
        return CouponId;
    }

    public void setCouponId(long couponId) {
        CouponId = couponId;
    }

    public int getIsTreatment() {
        return IsTreatment;
    }

    public void setIsTreatment(int isTreatment) {
        IsTreatment = isTreatment;
    }
}
