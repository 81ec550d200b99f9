/*
 * Holds one checkout exchange in a single object. The fields above the block comment are
 * order-submission values that the caller sets: delivery type, amount, remark, points deduction,
 * cash figures and shipping fee. The fields below it are filled from the response: total price,
 * VIP discount, goods lists and store details. Most String and List getters return "" or a new
 * empty list when the field is null, so callers can read them without null checks. An empty list
 * or map returned that way is not stored, so adding to it leaves this object unchanged; use the
 * setter to attach data.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Check {

    /**
     * The no-argument constructor leaves every int at 0 except storeId (-1), and leaves every
     * reference field null until a setter runs.
     */
    public Check() {
    }

    /* 提交订单请求部分 */
    private int cl_DeliverType;
    private int cl_Amount; // int number

    /**
     * Stays null until setCl_Remark is called; getCl_Remark hides that by returning "".
     */
    private String cl_Remark;
    private int cl_IncomeIntegral;  //商品使用积分抵扣总量
    private int cl_CurrentPrice; // 支付使用现金
    private int cl_IntegralCurrentFee;  //抵扣费用后实际支付现金
    private int cl_ShippingFee; // 运费


    public int getCl_DeliverType() {
        return cl_DeliverType;
    }

    public void setCl_DeliverType(int cl_DeliverType) {
        this.cl_DeliverType = cl_DeliverType;
    }

    public int getCl_Amount() {
        return cl_Amount;
    }

    public void setCl_Amount(int cl_Amount) {
        this.cl_Amount = cl_Amount;
    }

    public String getCl_Remark() {
        // Null is turned into "" here, so an unset remark reads the same as an empty one.
        if (cl_Remark == null)
            return "";
        else
            return cl_Remark;
    }

    public void setCl_Remark(String cl_Remark) {
        this.cl_Remark = cl_Remark;
    }

    public int getCl_IncomeIntegral() {
        return cl_IncomeIntegral;
    }

    public void setCl_IncomeIntegral(int cl_IncomeIntegral) {
        this.cl_IncomeIntegral = cl_IncomeIntegral;
    }

    public int getCl_CurrentPrice() {
        return cl_CurrentPrice;
    }

    public void setCl_CurrentPrice(int cl_CurrentPrice) {
        this.cl_CurrentPrice = cl_CurrentPrice;
    }

    public int getCl_IntegralCurrentFee() {
        return cl_IntegralCurrentFee;
    }

    public void setCl_IntegralCurrentFee(int cl_IntegralCurrentFee) {
        this.cl_IntegralCurrentFee = cl_IntegralCurrentFee;
    }

    public int getCl_ShippingFee() {
        return cl_ShippingFee;
    }

    public void setCl_ShippingFee(int cl_ShippingFee) {
        this.cl_ShippingFee = cl_ShippingFee;
    }

    /**
     * 上面是提交订单请求部分
     *   **************************************
     * 下面是接口请求返回部分
     */

    private int allPrice; // 当下所需花费
    /**
     * Unlike the list and String getters, getEvipInfo has no null guard, so it returns null until
     * setEvipInfo is called.
     */
    private VipInfo evipInfo;  //vip信息
    private List<GoodsDetail> goodsInfo;
    private List<GoodsSelectBean> goodsSelect; // 商品颜色规格尺寸信息

    public int getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public VipInfo getEvipInfo() {
        return evipInfo;
    }

    public void setEvipInfo(VipInfo evipInfo) {
        this.evipInfo = evipInfo;
    }

    public List<GoodsDetail> getGoodsInfo() {
        // A null list yields a new ArrayList that is not kept. A non-null list is returned as the
        // stored instance, so edits to it change this Check.
        if (goodsInfo == null)
            return new ArrayList<>();
        else
            return goodsInfo;
    }

    public void setGoodsInfo(List<GoodsDetail> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<GoodsSelectBean> getGoodsSelect() {
        // The same rule applies as for getGoodsInfo: an empty fallback when null, otherwise the
        // live stored list.
        if (goodsSelect == null)
            return new ArrayList<>();
        else
            return goodsSelect;
    }

    public void setGoodsSelect(List<GoodsSelectBean> goodsSelect) {
        this.goodsSelect = goodsSelect;
    }

    // 门店信息
    private int storeId = -1;
    private String storeName;
    private String storeTel;
    private String storeAddress;
    private String storeCoordinate;
    private String storeCity;
    private String storeLinkTel;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        // Every store String getter below follows this pattern and returns "" instead of null.
        if (storeName == null)
            return "";
        else
            return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreTel() {
        if (storeTel == null)
            return "";
        else
            return storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public String getStoreAddress() {
        if (storeAddress == null)
            return "";
        else
            return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreCoordinate() {
        if (storeCoordinate == null)
            return "";
        else
            return storeCoordinate;
    }

    public void setStoreCoordinate(String storeCoordinate) {
        this.storeCoordinate = storeCoordinate;
    }

    public String getStoreCity() {
        if (storeCity == null)
            return "";
        else
            return storeCity;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public String getStoreLinkTel() {
        if (storeLinkTel == null)
            return "";
        else
            return storeLinkTel;
    }

    public void setStoreLinkTel(String storeLinkTel) {
        this.storeLinkTel = storeLinkTel;
    }

    /**
     * vip信息
     */
    public class VipInfo {

        private int cl_DiscountMoney;

        public int getCl_DiscountMoney() {
            return cl_DiscountMoney;
        }

        public void setCl_DiscountMoney(int cl_DiscountMoney) {
            this.cl_DiscountMoney = cl_DiscountMoney;
        }

    }

    /**
     * 商品颜色规格尺寸部分
     */
    public static class GoodsSelectBean {

        private int cl_ShoppingCardId = -1;  //购物车Id 非购物车来源没有该数据 传 -1
        private long cl_GoodsId;
        /**
         * Starts null; getCl_GoodsFormat then returns a new empty HashMap each time, and entries
         * put into that map are lost.
         */
        private HashMap<String, String> cl_GoodsFormat = null;
        private int cl_Amount;

        public int getCl_ShoppingCardId() {
            return cl_ShoppingCardId;
        }

        public void setCl_ShoppingCardId(int cl_ShoppingCardId) {
            this.cl_ShoppingCardId = cl_ShoppingCardId;
        }

        public long getCl_GoodsId() {
            return cl_GoodsId;
        }

        public void setCl_GoodsId(long cl_GoodsId) {
            this.cl_GoodsId = cl_GoodsId;
        }

        public HashMap<String, String> getCl_GoodsFormat() {
            // When the field is non-null, the stored map itself is returned, so changes to it
            // affect this bean.
            if (cl_GoodsFormat == null)
                return new HashMap<>();
            else
                return cl_GoodsFormat;
        }

        public void setCl_GoodsFormat(HashMap<String, String> cl_GoodsFormat) {
            this.cl_GoodsFormat = cl_GoodsFormat;
        }

        public int getCl_Amount() {
            return cl_Amount;
        }

        public void setCl_Amount(int cl_Amount) {
            this.cl_Amount = cl_Amount;
        }
    }


}
