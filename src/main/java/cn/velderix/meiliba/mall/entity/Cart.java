/*
 * Models one row of the mall shopping cart. It holds the goods fields also found on BrandGoods,
 * plus the goods id, user login id, quantity, delivery type and goods status, a local checkbox
 * selection flag, and a map of goods specifications. String getters return an empty string for
 * null, and int and boolean fields default to 0 and false. The specification map getter returns
 * whatever was set, including null. No method combines fields, so totals such as quantity times
 * price must be worked out by the caller.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.HashMap;

/**
 * 商城购物车实体类
 */
public class Cart {
    /**
     * An id separate from cl_GoodsId below; the two are set and read independently.
     */
    private int id;
    private int cl_GoodsId;// 商品Id
    private int cl_ShopId;
    private String cl_Name;
    private String cl_SerialNum;
    private int cl_IncomeIntegral;
    private int cl_OriginalPrice;
    private int cl_CurrentPrice;
    private int cl_Stock;
    private int cl_IntegralOriginalFee;// 消费原积分
    private int cl_IntegralCurrentFee;// 消费当前积分
    private int cl_CategoryId;
    private int cl_BrandId;
    private String cl_BrandName;
    private String cl_ContentPhoto;
    private int cl_Discount;// 折扣
    private String cl_Uid;// 用户登录id
    /**
     * Defaults to 0 when never set, so a fresh Cart has quantity 0 until setCl_Amount is called.
     */
    private int cl_Amount;// 商品数量
    private int cl_DeliverType;// 发货方式
    private int cl_GoodsStatus;// 商品状态
    /**
     * Defaults to false, so every new Cart starts unselected; the value is held only in this
     * object and is changed through setSelect.
     */
    private boolean isSelect;// CheckBox的选中状态
    /**
     * Maps string keys to string values. No copy is made on set or get, so changes to the map are
     * seen through this Cart.
     */
    private HashMap<String, String> goodsFormat;// 商品规格集合

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCl_ShopId() {
        return cl_ShopId;
    }

    public void setCl_ShopId(int cl_ShopId) {
        this.cl_ShopId = cl_ShopId;
    }

    public String getCl_Name() {
        return cl_Name == null ? "" : cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_SerialNum() {
        return cl_SerialNum == null ? "" : cl_SerialNum;
    }

    public void setCl_SerialNum(String cl_SerialNum) {
        this.cl_SerialNum = cl_SerialNum;
    }

    public int getCl_IncomeIntegral() {
        return cl_IncomeIntegral;
    }

    public void setCl_IncomeIntegral(int cl_IncomeIntegral) {
        this.cl_IncomeIntegral = cl_IncomeIntegral;
    }

    public int getCl_OriginalPrice() {
        return cl_OriginalPrice;
    }

    public void setCl_OriginalPrice(int cl_OriginalPrice) {
        this.cl_OriginalPrice = cl_OriginalPrice;
    }

    public int getCl_CurrentPrice() {
        return cl_CurrentPrice;
    }

    public void setCl_CurrentPrice(int cl_CurrentPrice) {
        this.cl_CurrentPrice = cl_CurrentPrice;
    }

    public int getCl_Stock() {
        return cl_Stock;
    }

    public void setCl_Stock(int cl_Stock) {
        this.cl_Stock = cl_Stock;
    }

    public int getCl_IntegralOriginalFee() {
        return cl_IntegralOriginalFee;
    }

    public void setCl_IntegralOriginalFee(int cl_IntegralOriginalFee) {
        this.cl_IntegralOriginalFee = cl_IntegralOriginalFee;
    }

    public int getCl_IntegralCurrentFee() {
        return cl_IntegralCurrentFee;
    }

    public void setCl_IntegralCurrentFee(int cl_IntegralCurrentFee) {
        this.cl_IntegralCurrentFee = cl_IntegralCurrentFee;
    }

    public int getCl_CategoryId() {
        return cl_CategoryId;
    }

    public void setCl_CategoryId(int cl_CategoryId) {
        this.cl_CategoryId = cl_CategoryId;
    }

    public int getCl_BrandId() {
        return cl_BrandId;
    }

    public void setCl_BrandId(int cl_BrandId) {
        this.cl_BrandId = cl_BrandId;
    }

    public String getCl_BrandName() {
        return cl_BrandName == null ? "" : cl_BrandName;
    }

    public void setCl_BrandName(String cl_BrandName) {
        this.cl_BrandName = cl_BrandName;
    }

    public String getCl_ContentPhoto() {
        return cl_ContentPhoto == null ? "" : cl_ContentPhoto;
    }

    public void setCl_ContentPhoto(String cl_ContentPhoto) {
        this.cl_ContentPhoto = cl_ContentPhoto;
    }

    public int getCl_Discount() {
        return cl_Discount;
    }

    public void setCl_Discount(int cl_Discount) {
        this.cl_Discount = cl_Discount;
    }

    public String getCl_Uid() {
        return cl_Uid == null ? "" : cl_Uid;
    }

    public void setCl_Uid(String cl_Uid) {
        this.cl_Uid = cl_Uid;
    }

    public int getCl_GoodsId() {
        return cl_GoodsId;
    }

    public void setCl_GoodsId(int cl_GoodsId) {
        this.cl_GoodsId = cl_GoodsId;
    }

    /**
     * Returns the stored quantity as is; nothing here checks it against cl_Stock.
     */
    public int getCl_Amount() {
        return cl_Amount;
    }

    public void setCl_Amount(int cl_Amount) {
        this.cl_Amount = cl_Amount;
    }

    public int getCl_DeliverType() {
        return cl_DeliverType;
    }

    public void setCl_DeliverType(int cl_DeliverType) {
        this.cl_DeliverType = cl_DeliverType;
    }

    public int getCl_GoodsStatus() {
        return cl_GoodsStatus;
    }

    public void setCl_GoodsStatus(int cl_GoodsStatus) {
        this.cl_GoodsStatus = cl_GoodsStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so the bare assignment isSelect = select writes the field
     * without needing this.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Unlike the String getters, this returns null when no map was set, so check before iterating.
     */
    public HashMap<String, String> getGoodsFormat() {
        return goodsFormat;
    }

    public void setGoodsFormat(HashMap<String, String> goodsFormat) {
        this.goodsFormat = goodsFormat;
    }
}
