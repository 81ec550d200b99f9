/*
 * Describes one goods item in the order detail: its IDs, name, image, current and original price,
 * count, a mark and a type config, its discounts, its buttons and a jump target for each platform.
 * Prices and count are strings, kept as received with no parsing. Both list getters create and
 * keep an empty list when the field is null, so callers can loop over discounts and buttons
 * without null checks, while the nested config beans stay null when unset.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

import java.util.ArrayList;

public class SODOrderGoodsListBean {


    /**
     * An int kept separately from cl_ProId; this class does not link the two.
     */
    private int id;

    /**
     * 商品ID
     */
    private int cl_ProId;

    /**
     * 产品名
     */
    private String cl_Name;

    /**
     * 标签配置
     */
    private SODButtonBean cl_MarkConfig;

    /**
     * 类型配置
     */
    private SODButtonBean cl_ProTypeConfig;

    /**
     * 商品图片地址
     */
    private String cl_ImageUrl;

    /**
     * 现价
     */
    private String cl_Price;

    /**
     * 原价
     */
    private String cl_OriginalPrice;
    /**
     * 购买数量
     */
    private String cl_Count;


    /**
     * 商品优惠信息
     */
    private ArrayList<SODGoodsDiscountListBean> cl_GoodsDiscountList;

    /**
     * 按钮信息
     */
    private ArrayList<SODButtonBean> cl_ButtonList;

    /**
     * 跳转类型
     */
    private String cl_JumpType;

    /**
     * Ios跳转地址
     */
    private String cl_IosUrl;

    /**
     * Android跳转地址
     */
    private String cl_AndroidUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The product ID is an int here while OrderGoodsBean holds it as a long, so moving a value
     * from there into this setter needs a cast that cannot keep values above 2147483647.
     */
    public int getCl_ProId() {
        return cl_ProId;
    }

    public void setCl_ProId(int cl_ProId) {
        this.cl_ProId = cl_ProId;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    /**
     * The mark and type configs reuse SODButtonBean for their text and colors and are returned as
     * they are, so they are null when never set.
     */
    public SODButtonBean getCl_MarkConfig() {
        return cl_MarkConfig;
    }

    public void setCl_MarkConfig(SODButtonBean cl_MarkConfig) {
        this.cl_MarkConfig = cl_MarkConfig;
    }

    public SODButtonBean getCl_ProTypeConfig() {
        return cl_ProTypeConfig;
    }

    public void setCl_ProTypeConfig(SODButtonBean cl_ProTypeConfig) {
        this.cl_ProTypeConfig = cl_ProTypeConfig;
    }

    public String getCl_ImageUrl() {
        return cl_ImageUrl;
    }

    public void setCl_ImageUrl(String cl_ImageUrl) {
        this.cl_ImageUrl = cl_ImageUrl;
    }

    public String getCl_Price() {
        return cl_Price;
    }

    public void setCl_Price(String cl_Price) {
        this.cl_Price = cl_Price;
    }

    public String getCl_OriginalPrice() {
        return cl_OriginalPrice;
    }

    public void setCl_OriginalPrice(String cl_OriginalPrice) {
        this.cl_OriginalPrice = cl_OriginalPrice;
    }

    public String getCl_Count() {
        return cl_Count;
    }

    public void setCl_Count(String cl_Count) {
        this.cl_Count = cl_Count;
    }

    /**
     * Builds and stores an empty list on the first null read, then returns the live list; setting
     * null later makes the next read build another empty list.
     */
    public ArrayList<SODGoodsDiscountListBean> getCl_GoodsDiscountList() {
        if (cl_GoodsDiscountList == null) {
            cl_GoodsDiscountList = new ArrayList<>();
        }
        return cl_GoodsDiscountList;
    }

    public void setCl_GoodsDiscountList(ArrayList<SODGoodsDiscountListBean> cl_GoodsDiscountList) {
        this.cl_GoodsDiscountList = cl_GoodsDiscountList;
    }

    public ArrayList<SODButtonBean> getCl_ButtonList() {
        if (cl_ButtonList == null) {
            cl_ButtonList = new ArrayList<>();
        }
        return cl_ButtonList;
    }

    public void setCl_ButtonList(ArrayList<SODButtonBean> cl_ButtonList) {
        this.cl_ButtonList = cl_ButtonList;
    }

    public String getCl_JumpType() {
        return cl_JumpType;
    }

    public void setCl_JumpType(String cl_JumpType) {
        this.cl_JumpType = cl_JumpType;
    }

    public String getCl_IosUrl() {
        return cl_IosUrl;
    }

    public void setCl_IosUrl(String cl_IosUrl) {
        this.cl_IosUrl = cl_IosUrl;
    }

    public String getCl_AndroidUrl() {
        return cl_AndroidUrl;
    }

    public void setCl_AndroidUrl(String cl_AndroidUrl) {
        this.cl_AndroidUrl = cl_AndroidUrl;
    }
}
