/*
 * Holds one order's detail as plain mutable fields in four nested shapes: an Order header with
 * amounts and state codes, a ShopDetails block, three lists of title/value rows and a list of
 * OrderItem lines. Nothing is computed here. Every getter returns the stored field as is, so unset
 * objects and lists come back null and unset primitives come back as 0 or 0.0. The nested classes
 * are inner (non-static) classes, so code that builds one directly needs an enclosing instance,
 * for example detail.new Order().
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class WodeOrderDetail {
    //订单详情
    private Order order;
    //店家详情
    private ShopDetails shopDetails;
    /**
     * orderlist, paylist and remarkList all use the same ListEntity type. Only the field a row
     * sits in marks which group it belongs to, and each list stays null until it is set.
     */
    private List<ListEntity> orderlist;
    private List<ListEntity> paylist;
    private List<ListEntity>  remarkList;
    //订单项目
    private List<OrderItem> orderItem;

    /**
     * Several facts in this header are held twice, as a code and a matching value string:
     * state/statevalue, payState/payStateValue and payType/payTypeValue. Each setter writes its
     * own field alone, so whoever fills the object must keep each pair consistent.
     */
    public class Order {
        private int id;
        private String orderCode;
        /**
         * money and integalMoney are primitive doubles. An unset amount reads as 0.0, not null, so
         * here a real zero cannot be told apart from a missing value.
         */
        private double money;
        private String state;
        private String statevalue;
        /**
         * integalNum is an int count that defaults to 0 when never set.
         */
        private int integalNum;
        private double integalMoney;
        private String payState;
        private String payStateValue;
        /**
         * empId is a String while id is an int, so compare it as text and not as a number.
         */
        private String empId;
        private String payType;
        private String payTypeValue;

        public int getIntegalNum() {
            return integalNum;
        }

        public void setIntegalNum(int integalNum) {
            this.integalNum = integalNum;
        }

        public double getIntegalMoney() {
            return integalMoney;
        }

        public void setIntegalMoney(double integalMoney) {
            this.integalMoney = integalMoney;
        }


        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatevalue(String statevalue) {
            this.statevalue = statevalue;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setPayStateValue(String payStateValue) {
            this.payStateValue = payStateValue;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayTypeValue(String payTypeValue) {
            this.payTypeValue = payTypeValue;
        }

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public String getState() {
            return state;
        }

        public String getStatevalue() {
            return statevalue;
        }

        public String getPayState() {
            return payState;
        }

        public String getPayStateValue() {
            return payStateValue;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTypeValue() {
            return payTypeValue;
        }

    }

    /**
     * shopId defaults to 0 when never set, while the three text fields stay null.
     */
    public class ShopDetails {
        private int shopId;
        private String shopName;
        private String shopTel;
        private String shopAddress;

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getShopAddress() {
            return shopAddress;
        }
    }

    /**
     * One display row made of a title and its value. Both are free text, and the getters return
     * null when a field was not set.
     */
    public class ListEntity {
        private String title;
        private String value;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Fields here mix primitives and boxed types. cl_Price and cl_ScPrice are Double and may be
     * null, while cl_IntegalMoney is a primitive double that reads 0.0 when unset.
     */
    public class OrderItem {
        private double cl_IntegalMoney;
        private String cl_ClassName;
        private String cl_TgValue;
        private int cl_OrderId;
        private int id;
        private int cl_ProId;
        private String cl_ProName;
        /**
         * Assigning getCl_Price() or getCl_ScPrice() to a double unboxes the value and throws
         * NullPointerException if it was never set.
         */
        private Double cl_Price;
        private Double cl_ScPrice;
        private String cl_Type;
        /**
         * cl_Count, cl_UseCount and cl_SurCount are three separate ints, and nothing here keeps
         * any sum between them. For example, setting cl_Count to 5 and cl_UseCount to 2 leaves
         * cl_SurCount at whatever it was set to, 0 by default.
         */
        private int cl_Count;
        private int cl_UseCount;
        private int cl_SurCount;
        /**
         * cl_IsTc is an int rather than a boolean, so any integer can be stored. cl_TcProId and
         * cl_TcProName are kept as Strings beside it.
         */
        private int cl_IsTc;
        private String cl_TcProId;
        /**
         * cl_CreateDate is stored as a String and is never parsed here, unlike the long date
         * fields in WodeOrderList.
         */
        private String cl_CreateDate;

        /**
         * These four are plain Strings whose getters have no "" fallback, unlike many getters in
         * WodeOrderList, so callers must handle null.
         */
        private String cl_TcProName;
        private String cl_ProImage;
        private int cl_ShopId;
        private String cl_ShopName;
        private String cl_PayState;


        public double getCl_IntegalMoney() {
            return cl_IntegalMoney;
        }

        public void setCl_IntegalMoney(double cl_IntegalMoney) {
            this.cl_IntegalMoney = cl_IntegalMoney;
        }

        public String getCl_ClassName() {
            return cl_ClassName;
        }

        public void setCl_ClassName(String cl_ClassName) {
            this.cl_ClassName = cl_ClassName;
        }

        public String getCl_TgValue() {
            return cl_TgValue;
        }

        public void setCl_TgValue(String cl_TgValue) {
            this.cl_TgValue = cl_TgValue;
        }

        public int getCl_OrderId() {
            return cl_OrderId;
        }

        public void setCl_OrderId(int cl_OrderId) {
            this.cl_OrderId = cl_OrderId;
        }

        public int getCl_ProId() {
            return cl_ProId;
        }

        public void setCl_ProId(int cl_ProId) {
            this.cl_ProId = cl_ProId;
        }

        public String getCl_ProName() {
            return cl_ProName;
        }

        public void setCl_ProName(String cl_ProName) {
            this.cl_ProName = cl_ProName;
        }

        public Double getCl_Price() {
            return cl_Price;
        }

        public void setCl_Price(Double cl_Price) {
            this.cl_Price = cl_Price;
        }

        public Double getCl_ScPrice() {
            return cl_ScPrice;
        }

        public void setCl_ScPrice(Double cl_ScPrice) {
            this.cl_ScPrice = cl_ScPrice;
        }

        public String getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
        }

        public int getCl_Count() {
            return cl_Count;
        }

        public void setCl_Count(int cl_Count) {
            this.cl_Count = cl_Count;
        }

        public int getCl_UseCount() {
            return cl_UseCount;
        }

        public void setCl_UseCount(int cl_UseCount) {
            this.cl_UseCount = cl_UseCount;
        }

        public int getCl_SurCount() {
            return cl_SurCount;
        }

        public void setCl_SurCount(int cl_SurCount) {
            this.cl_SurCount = cl_SurCount;
        }

        public int getCl_IsTc() {
            return cl_IsTc;
        }

        public void setCl_IsTc(int cl_IsTc) {
            this.cl_IsTc = cl_IsTc;
        }

        public String getCl_TcProId() {
            return cl_TcProId;
        }

        public void setCl_TcProId(String cl_TcProId) {
            this.cl_TcProId = cl_TcProId;
        }

        public String getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(String cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_TcProName() {
            return cl_TcProName;
        }

        public void setCl_TcProName(String cl_TcProName) {
            this.cl_TcProName = cl_TcProName;
        }

        public String getCl_ProImage() {
            return cl_ProImage;
        }

        public void setCl_ProImage(String cl_ProImage) {
            this.cl_ProImage = cl_ProImage;
        }

        public int getCl_ShopId() {
            return cl_ShopId;
        }

        public void setCl_ShopId(int cl_ShopId) {
            this.cl_ShopId = cl_ShopId;
        }

        public String getCl_ShopName() {
            return cl_ShopName;
        }

        public void setCl_ShopName(String cl_ShopName) {
            this.cl_ShopName = cl_ShopName;
        }

        public String getCl_PayState() {
            return cl_PayState;
        }

        public void setCl_PayState(String cl_PayState) {
            this.cl_PayState = cl_PayState;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }


    /**
     * Returns the stored Order reference itself, so changes made through it are seen by everyone
     * holding this detail.
     */
    public Order getOrder() {
        return order;
    }

    /**
     * Stores the given reference as is. Passing null clears the header, and getOrder then returns
     * null.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    public ShopDetails getShopDetails() {
        return shopDetails;
    }

    public void setShopDetails(ShopDetails shopDetails) {
        this.shopDetails = shopDetails;
    }

    /**
     * The list getters hand back the stored list reference or null. There is no empty-list
     * fallback here, unlike WodeOrderList.
     */
    public List<ListEntity> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<ListEntity> orderlist) {
        this.orderlist = orderlist;
    }

    public List<ListEntity> getPaylist() {
        return paylist;
    }

    public void setPaylist(List<ListEntity> paylist) {
        this.paylist = paylist;
    }

    public List<ListEntity> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<ListEntity> remarkList) {
        this.remarkList = remarkList;
    }

    /**
     * Returns the full list of OrderItem lines, or null if none was set.
     */
    public List<OrderItem> getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(List<OrderItem> orderItem) {
        this.orderItem = orderItem;
    }

}
