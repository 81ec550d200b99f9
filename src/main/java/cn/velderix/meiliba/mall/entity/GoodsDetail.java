/*
 * Holds the data for one product's detail: prices, fees, stock, flags, brand and category ids,
 * rich content, backend switches, one order comment and coupon fields, all exposed through getters
 * and setters. Most getters turn a null field into a safe default: an empty string, an empty list
 * or a new nested object. Callers can therefore read any chain such as
 * getGoodsContent().getPhotos().getPhotos() without null checks. Only getGoodsContent stores the
 * object it creates. Every other defaulting getter hands back a new object that is not kept, so
 * changes made to it are lost unless passed back through the matching setter.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fields that are never set keep Java defaults: 0 for numeric fields and null for references. The
 * exceptions are couponId and FormatsBean.position, which start at -1. No setter validates or
 * range-checks its argument, so any value passed in is stored as given.
 */
public class GoodsDetail {

    private long id;
    /**
     * 商家ID
     */
    private int cl_ShopId;
    private int cl_ItemId;
    /**
     * 分组名
     */
    private String cl_ItemName;
    /**
     * 商品配置ID
     */
    private long cl_ConfigId;
    /**
     * 商品标题
     */
    private String cl_Name;
    /**
     * 商品编码
     */
    private String cl_SerialNum;
    /**
     * 描述
     */
    private String cl_Description;
    /**
     * 原价
     */
    private int cl_OriginalPrice;
    /**
     * 现价
     */
    private int cl_CurrentPrice;
    /**
     * 库存
     */
    private int cl_Stock;
    /**
     * 运费
     */
    private int cl_ShippingFee;
    /**
     * V聚宝
     */
    private int cl_IntegralOriginalFee;
    /**
     * V聚宝使用优惠的费用
     */
    private int cl_IntegralCurrentFee;
    /**
     * 类型ID
     */
    private long cl_CategoryId;
    /**
     * 品牌ID
     */
    private long cl_BrandId;
    /**
     * 品牌名称
     */
    private String cl_BrandName;
    /**
     * 折扣
     */
    private int cl_Discount;
    /**
     * 返现
     */
    private int cl_BackFee;
    /**
     * 尾款
     */
    private int cl_BalanceFee;
    /**
     * 订金
     */
    private int cl_DepositFee;

    /**
     * 大图
     */
    private String cl_ContentPhoto;
    /**
     * 内容json
     */
    private GoodsContent goodsContent;
    /**
     * 付款类型
     */
    private int cl_PayType;
    /**
     * 送货类型
     */
    private int cl_DeliverType;
    /**
     * 状态（是否上架）
     */
    private int cl_Status;
    /**
     * 创建用户ID
     */
    private long cl_CreateUid;
    /**
     * 创建时间
     */
    private long cl_GmtCreate;
    /**
     * 修改时间
     */
    private long cl_GmtModified;
    /**
     * 购物车总数
     */
    private int shoppingCardTotal;
    /**
     * 商品该不该设置为优惠
     * 1代表优惠，0代表不优惠
     */
    private int cl_IsUseCoupon;
    /**
     * V聚宝是否允许用聚宝抵扣
     * 0否，1是默认
     */
    private int cl_IncomeIntegral;
    /**
     * cl_EVipDiscount is a boxed Integer, so "never set" is told apart from 0. Null reads as 100,
     * while any stored value, including 0, is returned unchanged. For example, unset gives 100 and
     * setCl_EVipDiscount(85) gives 85.
     */
    public Integer getCl_EVipDiscount() {
        if(cl_EVipDiscount == null)return 100;
        return cl_EVipDiscount;
    }

    /**
     * Passing null here makes the getter fall back to 100 again rather than store a zero.
     */
    public void setCl_EVipDiscount(Integer cl_EVipDiscount) {
        this.cl_EVipDiscount = cl_EVipDiscount;
    }

    /**
     * Unlike the discount, the price is a primitive int with no fallback, so an unset price reads
     * as 0.
     */
    public int getCl_EVipPrice() {
        return cl_EVipPrice;
    }

    public void setCl_EVipPrice(int cl_EVipPrice) {
        this.cl_EVipPrice = cl_EVipPrice;
    }

    /**
     * V聚宝产品优惠折扣
     */
    private Integer cl_EVipDiscount;
    /**
     * V聚宝产品优惠价格
     */
    private int cl_EVipPrice;
    /**
     * 限购数量
     */
    private int cl_LimitAmount;
    /**
     * 销量
     */
    private int cl_SellNum;
    /* *
     * 商品推广推广分享地址
     */
    private String evipShareUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCl_ShopId() {
        return cl_ShopId;
    }

    public void setCl_ShopId(int cl_ShopId) {
        this.cl_ShopId = cl_ShopId;
    }

    public int getCl_ItemId() {
        return cl_ItemId;
    }

    public void setCl_ItemId(int cl_ItemId) {
        this.cl_ItemId = cl_ItemId;
    }

    /**
     * String getters in this class map a null field to "". A stored null and a stored empty string
     * therefore look the same to callers, and the setters still accept and keep null.
     */
    public String getCl_ItemName() {
        return cl_ItemName == null ? "" : cl_ItemName;
    }

    public void setCl_ItemName(String cl_ItemName) {
        this.cl_ItemName = cl_ItemName;
    }

    public long getCl_ConfigId() {
        return cl_ConfigId;
    }

    public void setCl_ConfigId(long cl_ConfigId) {
        this.cl_ConfigId = cl_ConfigId;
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

    public String getCl_Description() {
        return cl_Description == null ? "" : cl_Description;
    }

    public void setCl_Description(String cl_Description) {
        this.cl_Description = cl_Description;
    }

    /**
     * Returns the stored int as is, so it reads 0 until the setter is called.
     */
    public int getCl_IncomeIntegral() {
        return cl_IncomeIntegral;
    }

    public void setCl_IncomeIntegral(int cl_IncomeIntegral) {
        this.cl_IncomeIntegral = cl_IncomeIntegral;
    }

    /**
     * Original and current price are kept independently. Nothing here requires the current price
     * to be at or below the original, or either to be non-negative.
     */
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

    /**
     * Stock is stored as given and is not decremented or checked anywhere in this class.
     */
    public int getCl_Stock() {
        return cl_Stock;
    }

    public void setCl_Stock(int cl_Stock) {
        this.cl_Stock = cl_Stock;
    }

    public int getCl_ShippingFee() {
        return cl_ShippingFee;
    }

    public void setCl_ShippingFee(int cl_ShippingFee) {
        this.cl_ShippingFee = cl_ShippingFee;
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

    public long getCl_CategoryId() {
        return cl_CategoryId;
    }

    public void setCl_CategoryId(long cl_CategoryId) {
        this.cl_CategoryId = cl_CategoryId;
    }

    public long getCl_BrandId() {
        return cl_BrandId;
    }

    public void setCl_BrandId(long cl_BrandId) {
        this.cl_BrandId = cl_BrandId;
    }

    /**
     * Same null-to-empty mapping as the other name getters, so a brand with only an id still
     * yields "" for its name.
     */
    public String getCl_BrandName() {
        return cl_BrandName == null ? "" : cl_BrandName;
    }

    public void setCl_BrandName(String cl_BrandName) {
        this.cl_BrandName = cl_BrandName;
    }

    /**
     * Discount, back fee, balance fee and deposit fee are independent ints. No sum or ratio
     * between them is computed or enforced here.
     */
    public int getCl_Discount() {
        return cl_Discount;
    }

    public void setCl_Discount(int cl_Discount) {
        this.cl_Discount = cl_Discount;
    }

    public int getCl_BackFee() {
        return cl_BackFee;
    }

    public void setCl_BackFee(int cl_BackFee) {
        this.cl_BackFee = cl_BackFee;
    }

    public int getCl_BalanceFee() {
        return cl_BalanceFee;
    }

    public void setCl_BalanceFee(int cl_BalanceFee) {
        this.cl_BalanceFee = cl_BalanceFee;
    }

    public int getCl_DepositFee() {
        return cl_DepositFee;
    }

    public void setCl_DepositFee(int cl_DepositFee) {
        this.cl_DepositFee = cl_DepositFee;
    }

    /**
     * Returns "" when no large photo path was set, so callers can test isEmpty() instead of null.
     */
    public String getCl_ContentPhoto() {
        return cl_ContentPhoto == null ? "" : cl_ContentPhoto;
    }

    public void setCl_ContentPhoto(String cl_ContentPhoto) {
        this.cl_ContentPhoto = cl_ContentPhoto;
    }

    public int getCl_PayType() {
        return cl_PayType;
    }

    public void setCl_PayType(int cl_PayType) {
        this.cl_PayType = cl_PayType;
    }

    public int getCl_DeliverType() {
        return cl_DeliverType;
    }

    public void setCl_DeliverType(int cl_DeliverType) {
        this.cl_DeliverType = cl_DeliverType;
    }

    public int getCl_Status() {
        return cl_Status;
    }

    public void setCl_Status(int cl_Status) {
        this.cl_Status = cl_Status;
    }

    public long getCl_CreateUid() {
        return cl_CreateUid;
    }

    public void setCl_CreateUid(long cl_CreateUid) {
        this.cl_CreateUid = cl_CreateUid;
    }

    public long getCl_GmtCreate() {
        return cl_GmtCreate;
    }

    public void setCl_GmtCreate(long cl_GmtCreate) {
        this.cl_GmtCreate = cl_GmtCreate;
    }

    public long getCl_GmtModified() {
        return cl_GmtModified;
    }

    public void setCl_GmtModified(long cl_GmtModified) {
        this.cl_GmtModified = cl_GmtModified;
    }

    /**
     * This is the only getter that both creates a default and stores it in the field. Repeated
     * calls therefore return the same GoodsContent, and edits made through it persist on this
     * object.
     */
    public GoodsContent getGoodsContent() {
        if (this.goodsContent == null)
            goodsContent = new GoodsContent();
        return goodsContent;
    }

    /**
     * The setter for goodsContent is named setCl_ContentJson. Under JavaBeans naming, tools that
     * pair getters and setters by property name see a read-only "goodsContent" and a write-only
     * "cl_ContentJson".
     */
    public void setCl_ContentJson(GoodsContent goodsContent) {
        this.goodsContent = goodsContent;
    }

    public int getShoppingCardTotal() {
        return shoppingCardTotal;
    }

    public void setShoppingCardTotal(int shoppingCardTotal) {
        this.shoppingCardTotal = shoppingCardTotal;
    }

    /**
     * This product-level coupon flag is a separate field from ClConfig's cl_IsUseCoupon. Setting
     * one does not change the other.
     */
    public int getCl_IsUseCoupon() {
        return cl_IsUseCoupon;
    }

    public void setCl_IsUseCoupon(int cl_IsUseCoupon) {
        this.cl_IsUseCoupon = cl_IsUseCoupon;
    }

    /**
     * The limit is only stored here; no quantity is compared against it in this class.
     */
    public int getCl_LimitAmount() {
        return cl_LimitAmount;
    }

    public void setCl_LimitAmount(int cl_LimitAmount) {
        this.cl_LimitAmount = cl_LimitAmount;
    }

    public int getCl_SellNum() {
        return cl_SellNum;
    }

    public void setCl_SellNum(int cl_SellNum) {
        this.cl_SellNum = cl_SellNum;
    }

    /**
     * Returns "" when no share URL was set.
     */
    public String getEvipShareUrl() {
        if (evipShareUrl == null)
            return "";
        return evipShareUrl;
    }

    public void setEvipShareUrl(String evipShareUrl) {
        this.evipShareUrl = evipShareUrl;
    }

    /**
     * Holds the structured content of a product: photos, brand block, format options and detail
     * lines. Its getters return new empty defaults for null fields without storing them. For
     * example, with formats null, getFormats().add(f) adds to a discarded list, so setFormats must
     * be used to attach data.
     */
    public static class GoodsContent {
        private PhotosBean photos;
        private BrandsBean brands;
        private List<FormatsBean> formats;
        private List<String> detail_content;


        /**
         * Returns true when brands is null, meaning true signals absence. getBrands still returns
         * a non-null default in that case.
         */
        public boolean isBrands() {
            return brands == null;
        }

        /**
         * A new BrandsBean is created on every call while brands is null, so two calls return
         * different instances.
         */
        public BrandsBean getBrands() {
            if (brands == null)
                return new BrandsBean();
            return brands;
        }

        public void setBrands(BrandsBean brands) {
            this.brands = brands;
        }

        public PhotosBean getPhotos() {
            if (photos == null)
                return new PhotosBean();
            return photos;
        }

        public void setPhotos(PhotosBean photos) {
            this.photos = photos;
        }

        /**
         * With formats null, each call returns a fresh empty ArrayList. With formats set, the
         * stored list itself is returned, so edits to it are kept.
         */
        public List<FormatsBean> getFormats() {
            if (formats == null)
                return new ArrayList<>();
            return formats;
        }

        public void setFormats(List<FormatsBean> formats) {
            this.formats = formats;
        }

        /**
         * Same pattern as getFormats: an empty list is returned but not stored when detail_content
         * is null.
         */
        public List<String> getDetail_content() {
            if (detail_content == null)
                return new ArrayList<>();
            return detail_content;
        }

        public void setDetail_content(List<String> detail_content) {
            this.detail_content = detail_content;
        }

        /**
         * Brand block inside the content; both getters map null to "".
         */
        public static class BrandsBean {
            private String photo;
            private String content;

            public String getPhoto() {
                if (photo == null)
                    return "";
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getContent() {
                if (content == null)
                    return "";
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Media for the product. The string getters return "" and the list getter returns an
         * empty, unstored list when their field is null.
         */
        public static class PhotosBean {
            private List<String> photos;
            private String video;
            private String link;

            public String getLink() {
                if (link == null)
                    return "";
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getVideo() {
                if (video == null)
                    return "";
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            /**
             * An empty list returned here is not attached to this bean, so adding to it does not
             * change photos.
             */
            public List<String> getPhotos() {
                if (photos == null)
                    return new ArrayList<>();
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }
        }

        /**
         * One named format option with its list of values and an int position.
         */
        public static class FormatsBean {

            private String name;
            private List<String> content;
            /**
             * Starts at -1 so that an unset position is told apart from a real position 0. It
             * stays -1 until setPosition is called.
             */
            private int position = -1;

            public String getName() {
                if (name == null)
                    return "";
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored list when present, otherwise a new empty list that is not kept.
             */
            public List<String> getContent() {
                if (content == null)
                    return new ArrayList<>();
                return content;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }

    /**
     * 后台开关
     */
    private ClConfig cl_Config;

    /**
     * While cl_Config is null, each call builds a new ClConfig whose flags are all 0. Setting a
     * flag on that result does not change this object.
     */
    public ClConfig getCl_Config() {
        if (cl_Config == null)
            return new ClConfig();
        return cl_Config;
    }

    public void setCl_Config(ClConfig cl_Config) {
        this.cl_Config = cl_Config;
    }

    /**
     * Backend switches for the product, each an int flag. The getters have no fallback, so any
     * flag that was not set reads as 0.
     */
    public static class ClConfig {
        private int id;
        /**
         * 是否是精选
         */
        private int cl_IsHotSelected;
        /**
         * 是否是热推
         */
        private int cl_IsHotRecommend;
        /**
         * 是否是新品
         */
        private int cl_IsNew;
        /**
         * 是否是免运费
         */
        private int cl_IsShippingFree;
        /**
         * 能不能使用聚米支付
         */
        private int cl_IsUseIntegralMoney;
        /**
         * 能否使用积分
         */
        private int cl_IsUseIntegral;
        /**
         * 能否使用优惠 (特卖)
         */
        private int cl_IsUseDiscount;
        /**
         * 能不能使用立即购买
         */
        private int cl_IsUseBuy;
        /**
         * 能不能使用优惠券
         */
        private int cl_IsUseCoupon;
        /**
         * 能不能使用定金
         */
        private int cl_IsUseDeposit;
        /**
         * 能不能使用购物车
         */
        private int cl_IsUseShoppingCart;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCl_IsHotSelected() {
            return cl_IsHotSelected;
        }

        public void setCl_IsHotSelected(int cl_IsHotSelected) {
            this.cl_IsHotSelected = cl_IsHotSelected;
        }

        public int getCl_IsHotRecommend() {
            return cl_IsHotRecommend;
        }

        public void setCl_IsHotRecommend(int cl_IsHotRecommend) {
            this.cl_IsHotRecommend = cl_IsHotRecommend;
        }

        public int getCl_IsNew() {
            return cl_IsNew;
        }

        public void setCl_IsNew(int cl_IsNew) {
            this.cl_IsNew = cl_IsNew;
        }

        public int getCl_IsShippingFree() {
            return cl_IsShippingFree;
        }

        public void setCl_IsShippingFree(int cl_IsShippingFree) {
            this.cl_IsShippingFree = cl_IsShippingFree;
        }

        public int getCl_IsUseIntegralMoney() {
            return cl_IsUseIntegralMoney;
        }

        public void setCl_IsUseIntegralMoney(int cl_IsUseIntegralMoney) {
            this.cl_IsUseIntegralMoney = cl_IsUseIntegralMoney;
        }

        public int getCl_IsUseIntegral() {
            return cl_IsUseIntegral;
        }

        public void setCl_IsUseIntegral(int cl_IsUseIntegral) {
            this.cl_IsUseIntegral = cl_IsUseIntegral;
        }

        public int getCl_IsUseDiscount() {
            return cl_IsUseDiscount;
        }

        public void setCl_IsUseDiscount(int cl_IsUseDiscount) {
            this.cl_IsUseDiscount = cl_IsUseDiscount;
        }

        public int getCl_IsUseBuy() {
            return cl_IsUseBuy;
        }

        public void setCl_IsUseBuy(int cl_IsUseBuy) {
            this.cl_IsUseBuy = cl_IsUseBuy;
        }

        public int getCl_IsUseCoupon() {
            return cl_IsUseCoupon;
        }

        public void setCl_IsUseCoupon(int cl_IsUseCoupon) {
            this.cl_IsUseCoupon = cl_IsUseCoupon;
        }

        public int getCl_IsUseDeposit() {
            return cl_IsUseDeposit;
        }

        public void setCl_IsUseDeposit(int cl_IsUseDeposit) {
            this.cl_IsUseDeposit = cl_IsUseDeposit;
        }

        public int getCl_IsUseShoppingCart() {
            return cl_IsUseShoppingCart;
        }

        public void setCl_IsUseShoppingCart(int cl_IsUseShoppingCart) {
            this.cl_IsUseShoppingCart = cl_IsUseShoppingCart;
        }
    }

    private ClOrderComment cl_OrderComment;

    /**
     * Returns true when no order comment is attached, so true means absent. getCl_OrderComment
     * still returns a non-null default.
     */
    public boolean isCl_OrderComment() {
        return (cl_OrderComment == null);
    }

    /**
     * Returns a new, unstored ClOrderComment when none is attached. That default has zero ids and
     * empty content and photos.
     */
    public ClOrderComment getCl_OrderComment() {
        if (cl_OrderComment == null)
            return new ClOrderComment();
        return cl_OrderComment;
    }

    public void setCl_OrderComment(ClOrderComment cl_OrderComment) {
        this.cl_OrderComment = cl_OrderComment;
    }

    /**
     * One order comment shown with the product: ids, chosen format, text, photos, an int scale, an
     * int status, creation time and author.
     */
    public static class ClOrderComment {
        private long id;
        private long cl_Uid;
        private long cl_OrderId;
        private long cl_GoodsId;
        private HashMap<String, String> goodsFormat;
        private String cl_Content;
        private List<String> photos;
        private int cl_Scale;
        private int cl_Status;
        private long cl_GmtCreate;
        private UserDTO userDTO;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCl_Uid() {
            return cl_Uid;
        }

        public void setCl_Uid(long cl_Uid) {
            this.cl_Uid = cl_Uid;
        }

        public long getCl_OrderId() {
            return cl_OrderId;
        }

        public void setCl_OrderId(long cl_OrderId) {
            this.cl_OrderId = cl_OrderId;
        }

        public long getCl_GoodsId() {
            return cl_GoodsId;
        }

        public void setCl_GoodsId(long cl_GoodsId) {
            this.cl_GoodsId = cl_GoodsId;
        }

        /**
         * Unlike the other collection getters, this one has no empty default and returns null when
         * goodsFormat was never set, so callers must check before iterating.
         */
        public HashMap<String, String> getGoodsFormat() {
            return goodsFormat;
        }

        public void setGoodsFormat(HashMap<String, String> goodsFormat) {
            this.goodsFormat = goodsFormat;
        }

        public String getCl_Content() {
            if (cl_Content == null)
                return "";
            return cl_Content;
        }

        public void setCl_Content(String cl_Content) {
            this.cl_Content = cl_Content;
        }

        /**
         * Returns an empty, unstored list when photos is null.
         */
        public List<String> getPhotos() {
            if (photos == null)
                return new ArrayList<>();
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public int getCl_Scale() {
            return cl_Scale;
        }

        public void setCl_Scale(int cl_Scale) {
            this.cl_Scale = cl_Scale;
        }

        public int getCl_Status() {
            return cl_Status;
        }

        public void setCl_Status(int cl_Status) {
            this.cl_Status = cl_Status;
        }

        public long getCl_GmtCreate() {
            return cl_GmtCreate;
        }

        public void setCl_GmtCreate(long cl_GmtCreate) {
            this.cl_GmtCreate = cl_GmtCreate;
        }

        /**
         * A new UserDTO is returned each time userDTO is null. Its string getters then yield ""
         * and its numbers 0.
         */
        public UserDTO getUserDTO() {
            if (userDTO == null)
                return new UserDTO();
            return userDTO;
        }

        public void setUserDTO(UserDTO userDTO) {
            this.userDTO = userDTO;
        }

        /**
         * Author data for a comment. Its id is a String, unlike the long ids of the other types
         * here, and a null id reads as "".
         */
        public static class UserDTO {
            private String id;
            private String userName;
            private long createDate;
            private String photo;
            private int vipLevel;

            public String getId() {
                if (id == null)
                    return "";
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                if (userName == null)
                    return "";
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getPhoto() {
                if (photo == null)
                    return "";
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(int vipLevel) {
                this.vipLevel = vipLevel;
            }
        }
    }

    /**
     * 用户拥有的优惠券数量
     */
    private int cl_CouponNum;
    /**
     * Starts at -1 rather than 0, so an unset coupon is told apart from a coupon whose id is 0.
     */
    private int couponId = -1;
    private String couponName;
    private String couponType;
    /**
     * The coupon amount is a double, while the price and fee fields of this class are ints. Mixing
     * them in arithmetic promotes to double.
     */
    private double couponMoney;
    /**
     * Kept separately from couponId; neither setter changes the other field.
     */
    private int cl_CouId;


    public int getCl_CouponNum() {
        return cl_CouponNum;
    }

    public void setCl_CouponNum(int cl_CouponNum) {
        this.cl_CouponNum = cl_CouponNum;
    }

    /**
     * Reads -1 until setCouponId is called.
     */
    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    /**
     * Name and type getters map null to "", so an absent coupon still yields non-null strings.
     */
    public String getCouponName() {
        return couponName == null ? "" : couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getCl_CouId() {
        return cl_CouId;
    }

    public void setCl_CouId(int cl_CouId) {
        this.cl_CouId = cl_CouId;
    }


}
