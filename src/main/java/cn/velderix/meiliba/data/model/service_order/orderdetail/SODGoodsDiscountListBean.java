/*
 * Holds one discount shown under an order item: the discount type name, the activity name and the
 * amount, all stored as strings.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

public class SODGoodsDiscountListBean {

    /**
     * 优惠类型名
     */
    private String cl_TypeName;

    /**
     * 优惠活动名
     */
    private String cl_DisCountName;


    /**
     * 优惠金额
     */
    private String cl_DisCountMoney;

    public String getCl_TypeName() {
        return cl_TypeName;
    }

    public void setCl_TypeName(String cl_TypeName) {
        this.cl_TypeName = cl_TypeName;
    }

    public String getCl_DisCountName() {
        return cl_DisCountName;
    }

    public void setCl_DisCountName(String cl_DisCountName) {
        this.cl_DisCountName = cl_DisCountName;
    }

    /**
     * The amount is text rather than a number, so it is shown as given, and any arithmetic on it
     * would need parsing first.
     */
    public String getCl_DisCountMoney() {
        return cl_DisCountMoney;
    }

    public void setCl_DisCountMoney(String cl_DisCountMoney) {
        this.cl_DisCountMoney = cl_DisCountMoney;
    }
}
