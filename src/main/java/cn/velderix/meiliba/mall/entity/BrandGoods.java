/*
 * Holds one goods item of a brand listing: shop, category and brand ids, a name, serial number,
 * photo URL and brand name, and int amounts for prices, stock, points earned, points fees and
 * discount. String getters return an empty string for null, while int fields read as 0 when never
 * set. toString prints the raw fields, so an unset string shows as null there even though its
 * getter returns an empty string.
 */
package cn.velderix.meiliba.mall.entity;

public class BrandGoods {
    private int id;
    private int cl_ShopId;// 商铺Id
    private String cl_Name;// 商品名称
    private String cl_SerialNum;// 商品编码
    private int cl_IncomeIntegral;// 消费收益积分
    /**
     * Prices and point fees are plain ints; this class applies no unit, scale or rounding to them.
     */
    private int cl_OriginalPrice;// 原购买价
    private int cl_CurrentPrice;// 当前购买价
    private int cl_Stock;// 剩余库存
    private int cl_IntegralOriginalFee;// 消费原积分
    private int cl_IntegralCurrentFee;// 消费当前积分
    private int cl_CategoryId;// 类目Id
    private int cl_BrandId;// 品牌Id
    private String cl_BrandName;// 品牌名称
    private String cl_ContentPhoto;// 商品主图
    /**
     * Kept as one int and never combined with the prices in this class.
     */
    private int cl_Discount;// 折扣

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

    /**
     * Returns an empty string when cl_Name is null; the same rule holds for every String getter
     * below.
     */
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

    /**
     * Returns 0 when never set, which looks the same as a price of zero.
     */
    public int getCl_CurrentPrice() {
        return cl_CurrentPrice;
    }

    public void setCl_CurrentPrice(int cl_CurrentPrice) {
        this.cl_CurrentPrice = cl_CurrentPrice;
    }

    public int getCl_Stock() {
        return cl_Stock;
    }

    /**
     * Stores any int with no range check, so a negative stock is kept as given.
     */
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

    /**
     * Lists all fifteen fields in declaration order, with strings in single quotes.
     */
    @Override
    public String toString() {
        return "BrandGoods{" +
                "id=" + id +
                ", cl_ShopId=" + cl_ShopId +
                ", cl_Name='" + cl_Name + '\'' +
                ", cl_SerialNum='" + cl_SerialNum + '\'' +
                ", cl_IncomeIntegral=" + cl_IncomeIntegral +
                ", cl_OriginalPrice=" + cl_OriginalPrice +
                ", cl_CurrentPrice=" + cl_CurrentPrice +
                ", cl_Stock=" + cl_Stock +
                ", cl_IntegralOriginalFee=" + cl_IntegralOriginalFee +
                ", cl_IntegralCurrentFee=" + cl_IntegralCurrentFee +
                ", cl_CategoryId=" + cl_CategoryId +
                ", cl_BrandId=" + cl_BrandId +
                ", cl_BrandName='" + cl_BrandName + '\'' +
                ", cl_ContentPhoto='" + cl_ContentPhoto + '\'' +
                ", cl_Discount=" + cl_Discount +
                '}';
    }
}
