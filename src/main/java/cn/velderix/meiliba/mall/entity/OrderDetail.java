/*
 * Holds one order's data as a mutable tree: top-level status, timestamps, pay and pickup fields,
 * plus nested beans for the express address, shop address, price breakdown and shipment, and a
 * list of ordered goods in which each entry carries its own category pairs. Every String getter
 * turns a null field into "", and every object or list getter turns a null field into a new empty
 * instance, so callers can chain reads such as getPriceDTO().getShippingFee().getPrice() without
 * null checks. Those fallback instances are built on each call and never stored, so writes must go
 * through the setters. Numeric fields are primitives and read 0 until set.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;

public class OrderDetail {
    /**
     * An unset id reads back as "" through getId, so callers see an empty string, not null, when
     * no id has been set.
     */
    private String id;
    /**
     * Status is a plain int that the setter does not range-check; an order whose status was never
     * set reads 0, the same as one set to 0 explicitly.
     */
    private int cl_Status;
    /**
     * cl_GmtCreate, cl_GmtPay, cl_GmtPick and cl_GmtInvalid are longs that start at 0, and no
     * separate flag exists, so reading 0 cannot tell an unset time from one set to 0.
     */
    private long cl_GmtCreate;
    private long cl_GmtPay;
    private int cl_PayType;
    private String cl_Remark;
    private String cl_PickCode;
    /**
     * pickCodeQrCode is a separate String from cl_PickCode; setting one leaves the other
     * unchanged.
     */
    private String pickCodeQrCode;
    private long cl_GmtPick;
    private long cl_GmtInvalid;
    //操作跟踪 物流信息
    private String traceMessage;
    /**
     * cl_DeliverType is an int here, while PayOrderInfo.OrderInfoBean holds a field of the same
     * name as a String, so values moved between the two need converting.
     */
    private int cl_DeliverType;
    /**
     * The nested beans are held by reference: each setter stores the object it is given, so later
     * changes the caller makes to that object show through this order's getter.
     */
    private ExpressAddressBean expressAddress;
    private ShopAddressBean shopAddress;
    private PriceDTOBean priceDTO;
    private ArrayList<OrderGoodsDTOBean> orderGoodsDTO;
    private ShipmentsDTO shipmentsDTO;

    public int getCl_Status() {
        return cl_Status;
    }

    public void setCl_Status(int cl_Status) {
        this.cl_Status = cl_Status;
    }

    public long getCl_GmtInvalid() {
        return cl_GmtInvalid;
    }

    public void setCl_GmtInvalid(long cl_GmtInvalid) {
        this.cl_GmtInvalid = cl_GmtInvalid;
    }

    /**
     * Returns "" rather than null when no trace text has been set, so the result can be shown or
     * measured directly.
     */
    public String getTraceMessage() {
        if (traceMessage == null)
            return "";

        return traceMessage;
    }

    public void setTraceMessage(String traceMessage) {
        this.traceMessage = traceMessage;
    }

    public int getCl_DeliverType() {
        return cl_DeliverType;
    }

    public void setCl_DeliverType(int cl_DeliverType) {
        this.cl_DeliverType = cl_DeliverType;
    }

    /**
     * When no address is set, a fresh empty ExpressAddressBean is returned; it is not assigned to
     * the field, so calling setters on it leaves this order unchanged and the next call returns
     * another new empty bean.
     */
    public ExpressAddressBean getExpressAddress() {
        if (expressAddress == null)
            return new ExpressAddressBean();

        return expressAddress;
    }

    public void setExpressAddress(ExpressAddressBean expressAddress) {
        this.expressAddress = expressAddress;
    }

    /**
     * Same null fallback as getExpressAddress: the empty ShopAddressBean is dropped after the
     * call, so writes to it are lost.
     */
    public ShopAddressBean getShopAddress() {
        if (shopAddress == null)
            return new ShopAddressBean();

        return shopAddress;
    }

    public void setShopAddress(ShopAddressBean shopAddress) {
        this.shopAddress = shopAddress;
    }

    /**
     * An unset id reads "", so an isEmpty() check on the result, not a null test, is how a caller
     * sees that no id has been set.
     */
    public String getId() {
        if (id == null)
            return "";

        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCl_GmtCreate() {
        return cl_GmtCreate;
    }

    public void setCl_GmtCreate(long cl_GmtCreate) {
        this.cl_GmtCreate = cl_GmtCreate;
    }

    public long getCl_GmtPay() {
        return cl_GmtPay;
    }

    public void setCl_GmtPay(long cl_GmtPay) {
        this.cl_GmtPay = cl_GmtPay;
    }

    public int getCl_PayType() {
        return cl_PayType;
    }

    public void setCl_PayType(int cl_PayType) {
        this.cl_PayType = cl_PayType;
    }

    /**
     * Remark maps null to "", so an unset remark and an empty one look the same.
     */
    public String getCl_Remark() {
        if (cl_Remark == null)
            return "";

        return cl_Remark;
    }

    public void setCl_Remark(String cl_Remark) {
        this.cl_Remark = cl_Remark;
    }

    /**
     * The pick code reads "" when unset; an order with no pick code and one given an empty code
     * cannot be told apart here.
     */
    public String getCl_PickCode() {
        if (cl_PickCode == null)
            return "";

        return cl_PickCode;
    }

    public void setCl_PickCode(String cl_PickCode) {
        this.cl_PickCode = cl_PickCode;
    }

    public String getPickCodeQrCode() {
        if (pickCodeQrCode == null)
            return "";

        return pickCodeQrCode;
    }

    public void setPickCodeQrCode(String pickCodeQrCode) {
        this.pickCodeQrCode = pickCodeQrCode;
    }

    public long getCl_GmtPick() {
        return cl_GmtPick;
    }

    public void setCl_GmtPick(long cl_GmtPick) {
        this.cl_GmtPick = cl_GmtPick;
    }

    /**
     * With no priceDTO set, the returned empty bean has every int amount at 0 and its nested fee
     * getters fall back to empty beans again, so getPriceDTO().getCouponFee().getPrice() yields 0.
     */
    public PriceDTOBean getPriceDTO() {
        if (priceDTO == null)
            return new PriceDTOBean();

        return priceDTO;
    }

    /**
     * Stores the given bean as is; passing null brings back the empty-bean fallback in
     * getPriceDTO.
     */
    public void setPriceDTO(PriceDTOBean priceDTO) {
        this.priceDTO = priceDTO;
    }

    /**
     * A null list yields a new empty ArrayList that is not kept, so adding goods to it has no
     * effect on this order; build the list and pass it to setOrderGoodsDTO instead. Once a list is
     * set, the same instance is returned and edits to it do change the order.
     */
    public ArrayList<OrderGoodsDTOBean> getOrderGoodsDTO() {
        if (orderGoodsDTO == null)
            return new ArrayList<OrderGoodsDTOBean>();

        return orderGoodsDTO;
    }

    /**
     * Passing null makes getOrderGoodsDTO return a new empty list on each later call.
     */
    public void setOrderGoodsDTO(ArrayList<OrderGoodsDTOBean> orderGoodsDTO) {
        this.orderGoodsDTO = orderGoodsDTO;
    }

    /**
     * Same unstored fallback: an order without shipment data reads "" for the express number and
     * company and 0 for the shipment create time.
     */
    public ShipmentsDTO getShipmentsDTO() {
        if (shipmentsDTO == null)
            return new ShipmentsDTO();

        return shipmentsDTO;
    }

    public void setShipmentsDTO(ShipmentsDTO shipmentsDTO) {
        this.shipmentsDTO = shipmentsDTO;
    }

    /**
     * Express delivery address; all five fields are Strings and each getter maps null to "".
     */
    public static class ExpressAddressBean {
        private String cl_UserName;
        private String cl_ReceivePer;
        private String cl_Tel;
        private String cl_Address;
        private String cl_City;

        public String getCl_UserName() {
            if (cl_UserName == null)
                return "";

            return cl_UserName;
        }

        public void setCl_UserName(String cl_UserName) {
            this.cl_UserName = cl_UserName;
        }

        public String getCl_ReceivePer() {
            if (cl_ReceivePer == null)
                return "";

            return cl_ReceivePer;
        }

        public void setCl_ReceivePer(String cl_ReceivePer) {
            this.cl_ReceivePer = cl_ReceivePer;
        }

        public String getCl_Tel() {
            if (cl_Tel == null)
                return "";

            return cl_Tel;
        }

        public void setCl_Tel(String cl_Tel) {
            this.cl_Tel = cl_Tel;
        }

        public String getCl_Address() {
            if (cl_Address == null)
                return "";

            return cl_Address;
        }

        public void setCl_Address(String cl_Address) {
            this.cl_Address = cl_Address;
        }

        public String getCl_City() {
            if (cl_City == null)
                return "";

            return cl_City;
        }

        public void setCl_City(String cl_City) {
            this.cl_City = cl_City;
        }
    }

    /**
     * Pickup shop data; the two phone fields cl_Tel and cl_LinkTel are read separately, and the
     * int id defaults to 0, unlike the String id of the enclosing order. cl_Coordinate is a single
     * String that nothing here splits or parses.
     */
    public static class ShopAddressBean {
        private String cl_Address;
        private String cl_Coordinate;
        private String cl_Tel;
        private String cl_LinkTel;
        private String cl_Name;
        private int id;

        public String getCl_Name() {
            if (cl_Name == null)
                return "";

            return cl_Name;
        }

        public void setCl_Name(String cl_Name) {
            this.cl_Name = cl_Name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCl_Tel() {
            if (cl_Tel == null)
                return "";

            return cl_Tel;
        }

        public void setCl_Tel(String cl_Tel) {
            this.cl_Tel = cl_Tel;
        }

        public String getCl_LinkTel() {
            if (cl_LinkTel == null)
                return "";

            return cl_LinkTel;
        }

        public void setCl_LinkTel(String cl_LinkTel) {
            this.cl_LinkTel = cl_LinkTel;
        }

        public String getCl_Address() {
            if (cl_Address == null)
                return "";

            return cl_Address;
        }

        public void setCl_Address(String cl_Address) {
            this.cl_Address = cl_Address;
        }

        public String getCl_Coordinate() {
            if (cl_Coordinate == null)
                return "";

            return cl_Coordinate;
        }

        public void setCl_Coordinate(String cl_Coordinate) {
            this.cl_Coordinate = cl_Coordinate;
        }
    }

    /**
     * Price breakdown; payPrice, integralFee, allGoodsPrice and evipTotalCouponFee are independent
     * ints, and no method here derives one from the others, so any total must be kept consistent
     * by whatever fills them.
     */
    public static class PriceDTOBean {
        private String payOrderId;
        private int payPrice;
        private int integralFee;
        private int allGoodsPrice;
        private int evipTotalCouponFee;
        /**
         * shippingFee, incomeIntegral and couponFee use three separate classes with the same key,
         * name and price shape, so an instance of one cannot be passed where another is expected.
         */
        private ShippingFeeBean shippingFee;
        private IncomeIntegralBean incomeIntegral;
        private CouponFeeBean couponFee;

        public String getPayOrderId() {
            if (payOrderId == null)
                return "";

            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        /**
         * payPrice reads 0 until set; this class fixes no unit for the int.
         */
        public int getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public int getIntegralFee() {
            return integralFee;
        }

        public void setIntegralFee(int integralFee) {
            this.integralFee = integralFee;
        }

        public int getAllGoodsPrice() {
            return allGoodsPrice;
        }

        public void setAllGoodsPrice(int allGoodsPrice) {
            this.allGoodsPrice = allGoodsPrice;
        }

        public int getEvipTotalCouponFee() {
            return evipTotalCouponFee;
        }

        public void setEvipTotalCouponFee(int evipTotalCouponFee) {
            this.evipTotalCouponFee = evipTotalCouponFee;
        }

        public ShippingFeeBean getShippingFee() {
            if (shippingFee == null)
                return new ShippingFeeBean();

            return shippingFee;
        }

        public void setShippingFee(ShippingFeeBean shippingFee) {
            this.shippingFee = shippingFee;
        }

        public IncomeIntegralBean getIncomeIntegral() {
            if (incomeIntegral == null)
                return new IncomeIntegralBean();

            return incomeIntegral;
        }

        public void setIncomeIntegral(IncomeIntegralBean incomeIntegral) {
            this.incomeIntegral = incomeIntegral;
        }

        public CouponFeeBean getCouponFee() {
            if (couponFee == null)
                return new CouponFeeBean();

            return couponFee;
        }

        public void setCouponFee(CouponFeeBean couponFee) {
            this.couponFee = couponFee;
        }

        /**
         * Key, name and price triple; key and name read "" when null, and price reads 0 when
         * unset.
         */
        public static class ShippingFeeBean {
            private String key;
            private String name;
            private int price;

            public String getKey() {
                if (key == null)
                    return "";

                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                if (name == null)
                    return "";

                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        public static class IncomeIntegralBean {
            private String key;
            private String name;
            private int price;

            public String getKey() {
                if (key == null)
                    return "";

                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                if (name == null)
                    return "";

                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        public static class CouponFeeBean {
            private String key;
            private String name;
            private int price;

            public String getKey() {
                if (key == null)
                    return "";

                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                if (name == null) {
                    return "";
                }
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }

    /**
     * Shipment record; its cl_OrderId and cl_GmtCreate are separate values that nothing here ties
     * to the enclosing order's id or cl_GmtCreate.
     */
    public static class ShipmentsDTO {
        private String cl_Com;
        private String cl_ExpressNumber;
        private long cl_GmtCreate;
        private String cl_OrderId;

        public String getCl_OrderId() {
            if (cl_OrderId == null)
                return "";

            return cl_OrderId;
        }

        public void setCl_OrderId(String cl_OrderId) {
            this.cl_OrderId = cl_OrderId;
        }

        public String getCl_ExpressNumber() {
            if (cl_ExpressNumber == null)
                return "";

            return cl_ExpressNumber;
        }

        public void setCl_ExpressNumber(String cl_ExpressNumber) {
            this.cl_ExpressNumber = cl_ExpressNumber;
        }

        public String getCl_Com() {
            if (cl_Com == null)
                return "";

            return cl_Com;
        }

        public void setCl_Com(String cl_Com) {
            this.cl_Com = cl_Com;
        }

        public long getCl_GmtCreate() {
            return cl_GmtCreate;
        }

        public void setCl_GmtCreate(long cl_GmtCreate) {
            this.cl_GmtCreate = cl_GmtCreate;
        }
    }

    /**
     * One ordered goods line; cl_OriginalPrice, cl_CurrentPrice, cl_Discount, cl_ShippingFee and
     * the integral fee fields are independent ints, and nothing here multiplies by cl_Amount or
     * computes a line total.
     */
    public static class OrderGoodsDTOBean {
        private String cl_OrderId;
        private String cl_OrderExtId;
        private String cl_Description;

        private String cl_GoodsId;
        /**
         * cl_ShopId is an int, and ShopAddressBean keeps its own int id; no code here links the
         * two.
         */
        private int cl_ShopId;
        private String cl_Name;
        private String cl_SerialNum;

        private int cl_IncomeIntegral;
        private int cl_OriginalPrice;
        private int cl_CurrentPrice;

        /**
         * cl_Stock is kept per goods line apart from cl_Amount; nothing here compares them.
         */
        private int cl_Stock;
        private int cl_IntegralOriginalFee;
        private int cl_IntegralCurrentFee;
        //商品品牌
        private String cl_BrandId;
        private String cl_BrandName;

        //其他数据
        private int cl_BackStatus;
        private int cl_Amount;
        private String cl_ContentPhoto;
        private int cl_Discount;
        private int cl_ShippingFee;

        /**
         * This field is reached through getCategoryDTOList and setCategoryDTOList, not through
         * accessors named after the field.
         */
        private ArrayList<CategoryDTO> categoryDTO;

        public String getCl_OrderId() {
            if (cl_OrderId == null)
                return "";

            return cl_OrderId;
        }

        public void setCl_OrderId(String cl_OrderId) {
            this.cl_OrderId = cl_OrderId;
        }

        public String getCl_OrderExtId() {
            if (cl_OrderExtId == null)
                return "";

            return cl_OrderExtId;
        }

        public void setCl_OrderExtId(String cl_OrderExtId) {
            this.cl_OrderExtId = cl_OrderExtId;
        }

        public String getCl_Description() {
            if (cl_Description == null)
                return "";

            return cl_Description;
        }

        public void setCl_Description(String cl_Description) {
            this.cl_Description = cl_Description;
        }

        public String getCl_GoodsId() {
            if (cl_GoodsId == null)
                return "";

            return cl_GoodsId;
        }

        public void setCl_GoodsId(String cl_GoodsId) {
            this.cl_GoodsId = cl_GoodsId;
        }

        public int getCl_ShopId() {
            return cl_ShopId;
        }

        public void setCl_ShopId(int cl_ShopId) {
            this.cl_ShopId = cl_ShopId;
        }

        public String getCl_Name() {
            if (cl_Name == null)
                return "";

            return cl_Name;
        }

        public void setCl_Name(String cl_Name) {
            this.cl_Name = cl_Name;
        }

        public String getCl_SerialNum() {
            if (cl_SerialNum == null)
                return "";

            return cl_SerialNum;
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

        public String getCl_BrandId() {
            if (cl_BrandId == null)
                return "";

            return cl_BrandId;
        }

        public void setCl_BrandId(String cl_BrandId) {
            this.cl_BrandId = cl_BrandId;
        }

        public String getCl_BrandName() {
            if (cl_BrandName == null)
                return "";

            return cl_BrandName;
        }

        public void setCl_BrandName(String cl_BrandName) {
            this.cl_BrandName = cl_BrandName;
        }

        /**
         * cl_BackStatus is an int with no range check and reads 0 when unset.
         */
        public int getCl_BackStatus() {
            return cl_BackStatus;
        }

        public void setCl_BackStatus(int cl_BackStatus) {
            this.cl_BackStatus = cl_BackStatus;
        }

        /**
         * cl_Amount is not validated, so zero or negative counts are stored as given.
         */
        public int getCl_Amount() {
            return cl_Amount;
        }

        public void setCl_Amount(int cl_Amount) {
            this.cl_Amount = cl_Amount;
        }

        public String getCl_ContentPhoto() {
            if (cl_ContentPhoto == null)
                return "";

            return cl_ContentPhoto;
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

        public int getCl_ShippingFee() {
            return cl_ShippingFee;
        }

        public void setCl_ShippingFee(int cl_ShippingFee) {
            this.cl_ShippingFee = cl_ShippingFee;
        }

        /**
         * The fallback list for a null field is not stored, as with getOrderGoodsDTO, so items
         * added to it are lost.
         */
        public ArrayList<CategoryDTO> getCategoryDTOList() {
            if (categoryDTO == null)
                return new ArrayList<CategoryDTO>();

            return categoryDTO;
        }

        public void setCategoryDTOList(ArrayList<CategoryDTO> categoryDTO) {
            this.categoryDTO = categoryDTO;
        }

        /**
         * Name and value pair; both read "" when unset.
         */
        public static class CategoryDTO {
            private String name;
            private String value;

            public String getName() {
                if (name == null)
                    return "";

                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                if (value == null)
                    return "";

                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
