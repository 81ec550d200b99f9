/*
 * Holds payment data for one order: an id and code, several double amounts, a money-detail string,
 * a mall-order flag, the allowed pay ways and a buyer type. String getters return "" in place of
 * null, and numeric fields are primitives that read 0 or 0.0 until set. No method here computes
 * one amount from the others.
 */
package cn.velderix.meiliba.mall.entity;

public class PayInfo {
    private String id;
    private String cl_Code;

    private double cl_PayMoney;//消费者实付金额
    /**
     * cl_MlbPayMoney, cl_OrderMoney, cl_PreferenceCouponMoney, cl_IntegralMoney and
     * cl_PreferenceMoney are stored as given; the class does not check them against cl_PayMoney,
     * so keeping them consistent is up to the code that fills them.
     */
    private double cl_MlbPayMoney;
    private double cl_OrderMoney;

    /**
     * cl_MoneyDetail is a single String kept as is; nothing here parses it into the numeric
     * fields.
     */
    private String cl_MoneyDetail;

    private int cl_IsMallOrder;//1:商城订单
    private double cl_PreferenceCouponMoney;

    private double cl_IntegralMoney;
    private double cl_PreferenceMoney;
    private String cl_CanPayWay;//可用支付方式
    private int cl_BuyUserType;

    public String getId() {
        if (id == null)
            return "";

        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCl_Code() {
        if (cl_Code == null)
            return "";

        return cl_Code;
    }

    public void setCl_Code(String cl_Code) {
        this.cl_Code = cl_Code;
    }

    public double getCl_PayMoney() {
        return cl_PayMoney;
    }

    public void setCl_PayMoney(double cl_PayMoney) {
        this.cl_PayMoney = cl_PayMoney;
    }

    public double getCl_MlbPayMoney() {
        return cl_MlbPayMoney;
    }

    public void setCl_MlbPayMoney(double cl_MlbPayMoney) {
        this.cl_MlbPayMoney = cl_MlbPayMoney;
    }

    public double getCl_OrderMoney() {
        return cl_OrderMoney;
    }

    public void setCl_OrderMoney(double cl_OrderMoney) {
        this.cl_OrderMoney = cl_OrderMoney;
    }

    public String getCl_MoneyDetail() {
        if (cl_MoneyDetail == null)
            return "";

        return cl_MoneyDetail;
    }

    public void setCl_MoneyDetail(String cl_MoneyDetail) {
        this.cl_MoneyDetail = cl_MoneyDetail;
    }

    /**
     * Stored as an int here, while PayOrderInfo.OrderInfoBean keeps a field of this name as a
     * String.
     */
    public int getCl_IsMallOrder() {
        return cl_IsMallOrder;
    }

    public void setCl_IsMallOrder(int cl_IsMallOrder) {
        this.cl_IsMallOrder = cl_IsMallOrder;
    }

    public double getCl_PreferenceCouponMoney() {
        return cl_PreferenceCouponMoney;
    }

    public void setCl_PreferenceCouponMoney(double cl_PreferenceCouponMoney) {
        this.cl_PreferenceCouponMoney = cl_PreferenceCouponMoney;
    }

    public double getCl_IntegralMoney() {
        return cl_IntegralMoney;
    }

    public void setCl_IntegralMoney(double cl_IntegralMoney) {
        this.cl_IntegralMoney = cl_IntegralMoney;
    }

    public double getCl_PreferenceMoney() {
        return cl_PreferenceMoney;
    }

    public void setCl_PreferenceMoney(double cl_PreferenceMoney) {
        this.cl_PreferenceMoney = cl_PreferenceMoney;
    }

    /**
     * Returned as one raw String with null mapped to ""; nothing here splits it into separate pay
     * ways.
     */
    public String getCl_CanPayWay() {
        if (cl_CanPayWay == null)
            return "";

        return cl_CanPayWay;
    }

    public void setCl_CanPayWay(String cl_CanPayWay) {
        this.cl_CanPayWay = cl_CanPayWay;
    }

    public int getCl_BuyUserType() {
        return cl_BuyUserType;
    }

    public void setCl_BuyUserType(int cl_BuyUserType) {
        this.cl_BuyUserType = cl_BuyUserType;
    }
}
