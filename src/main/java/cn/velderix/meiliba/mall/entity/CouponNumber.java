/*
 * Holds one product's coupon data: the product id, money and treatment id, all kept as Strings,
 * plus an int count. Each String getter returns "" instead of null. The count defaults to 0 when
 * it is never set.
 */
package cn.velderix.meiliba.mall.entity;

public class CouponNumber {
    private String cl_ProId;	//商品Id
    private String cl_Money;	//商品金额
    private String cl_TreatmentId;	//商品可用优惠券Id
    /**
     * A plain int, so a missing value reads as 0.
     */
    private int cl_CanUseCounponCount;	//商品可用优惠券数量

    public String getCl_ProId() {
        if(cl_ProId == null)
            return "";
        else
            return cl_ProId;
    }

    public void setCl_ProId(String cl_ProId) {
        this.cl_ProId = cl_ProId;
    }

    public String getCl_Money() {
        if(cl_Money == null)
            return "";
        else
            return cl_Money;
    }

    public void setCl_Money(String cl_Money) {
        this.cl_Money = cl_Money;
    }

    public String getCl_TreatmentId() {
        if(cl_TreatmentId == null)
            return "";
        else
            return cl_TreatmentId;
    }

    public void setCl_TreatmentId(String cl_TreatmentId) {
        this.cl_TreatmentId = cl_TreatmentId;
    }

    public int getCl_CanUseCounponCount() {
        return cl_CanUseCounponCount;
    }

    public void setCl_CanUseCounponCount(int cl_CanUseCounponCount) {
        this.cl_CanUseCounponCount = cl_CanUseCounponCount;
    }
}
