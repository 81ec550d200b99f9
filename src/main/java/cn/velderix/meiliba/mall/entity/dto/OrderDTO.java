/*
 * Describes orders submitted at checkout. Each OrderDTO holds a delivery choice, amount, remark,
 * points, prices and fees, plus a list of goods entries. Each entry carries a cart id, goods id,
 * format, amount and coupon details. Both classes expose setters only, so nothing in this file
 * reads the values back.
 */
package cn.velderix.meiliba.mall.entity.dto;

import java.util.ArrayList;

public class OrderDTO {
    private int cl_DeliverType;
    /**
     * Delivery details are kept as a prebuilt string; this class does not parse or check it.
     */
    private String cl_DeliverJson;
    private int cl_Amount;
    private String cl_Remark;
    private int cl_IncomeIntegral; // 赠送积分
    /**
     * A plain int with no unit stated here, unlike the two fee fields below, whose comments give
     * cents.
     */
    private int cl_CurrentPrice;
    private int cl_IntegralCurrentFee;//抵扣后价格(单位：分)
    private int cl_ShippingFee;//邮费(单位：分)
    private int allPrice;//该订单的总金额
    private ArrayList<OrderSubmitGoodsDTOsBean> orderSubmitGoodsDTOs;

    public void setCl_DeliverType(int cl_DeliverType) {
        this.cl_DeliverType = cl_DeliverType;
    }

    public void setCl_DeliverJson(String cl_DeliverJson) {
        this.cl_DeliverJson = cl_DeliverJson;
    }

    public void setCl_Amount(int cl_Amount) {
        this.cl_Amount = cl_Amount;
    }

    public void setCl_Remark(String cl_Remark) {
        this.cl_Remark = cl_Remark;
    }

    public void setCl_IncomeIntegral(int cl_IncomeIntegral) {
        this.cl_IncomeIntegral = cl_IncomeIntegral;
    }

    public void setCl_CurrentPrice(int cl_CurrentPrice) {
        this.cl_CurrentPrice = cl_CurrentPrice;
    }

    public void setCl_IntegralCurrentFee(int cl_IntegralCurrentFee) {
        this.cl_IntegralCurrentFee = cl_IntegralCurrentFee;
    }

    public void setCl_ShippingFee(int cl_ShippingFee) {
        this.cl_ShippingFee = cl_ShippingFee;
    }

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public void setOrderSubmitGoodsDTOs(ArrayList<OrderSubmitGoodsDTOsBean> orderSubmitGoodsDTOs) {
        this.orderSubmitGoodsDTOs = orderSubmitGoodsDTOs;
    }


    /**
     * One goods line within an order, held in the orderSubmitGoodsDTOs list of its enclosing
     * OrderDTO.
     */
    public static class OrderSubmitGoodsDTOsBean {

        private int cl_ShoppingCardId;
        /**
         * The goods id is a long, while the cart id and coupon ids are ints.
         */
        private long cl_GoodsId;
        private String cl_GoodsFormat;
        private int cl_Amount;
        private int cl_CouponId;
        private String cl_CouponType;
        /**
         * The only fractional money field in this file; the order-level price fields are whole
         * ints.
         */
        private double cl_CouponMoney;
        private int cl_CouId;

        public void setCl_ShoppingCardId(int cl_ShoppingCardId) {
            this.cl_ShoppingCardId = cl_ShoppingCardId;
        }

        public void setCl_GoodsId(long cl_GoodsId) {
            this.cl_GoodsId = cl_GoodsId;
        }

        public void setCl_GoodsFormat(String cl_GoodsFormat) {
            this.cl_GoodsFormat = cl_GoodsFormat;
        }

        public void setCl_Amount(int cl_Amount) {
            this.cl_Amount = cl_Amount;
        }

        public void setCl_CouponId(int cl_CouponId) {
            this.cl_CouponId = cl_CouponId;
        }

        public void setCl_CouponType(String cl_CouponType) {
            this.cl_CouponType = cl_CouponType;
        }

        public void setCl_CouponMoney(double cl_CouponMoney) {
            this.cl_CouponMoney = cl_CouponMoney;
        }

        public void setCl_CouId(int cl_CouId) {
            this.cl_CouId = cl_CouId;
        }
    }
}
