/*
 * Groups the data shown for a single order: one order record with amounts and pay states, the
 * shop's contact fields, three lists of title/value text pairs, and the purchased items, each
 * carrying its own list of detail entries. Every nested type is static and only holds values, with
 * no computing. Nothing here checks that amounts add up or that the lists agree with each other.
 * The outer getters return whatever was set, including null lists, while a few OrderBean string
 * getters substitute an empty string.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class OrderDetail {
    private OrderBean order;
    private ShopDetailsBean shopDetails;
    /**
     * The three pair lists share one shape but use distinct classes, so an OrderlistBean cannot be
     * put into paylist or remarkList without copying its fields.
     */
    private List<OrderlistBean> orderlist;
    private List<PaylistBean> paylist;
    private List<RemarkListBean> remarkList;
    private List<OrderItemBean> orderItem;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ShopDetailsBean getShopDetails() {
        return shopDetails;
    }

    public void setShopDetails(ShopDetailsBean shopDetails) {
        this.shopDetails = shopDetails;
    }

    /**
     * Unlike OpenCityBean's lazy lists, this returns null when never set, so callers must check
     * before iterating.
     */
    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    public List<PaylistBean> getPaylist() {
        return paylist;
    }

    public void setPaylist(List<PaylistBean> paylist) {
        this.paylist = paylist;
    }

    public List<RemarkListBean> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<RemarkListBean> remarkList) {
        this.remarkList = remarkList;
    }

    /**
     * Also returns null when unset. Each element's own detail list can independently be null too.
     */
    public List<OrderItemBean> getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(List<OrderItemBean> orderItem) {
        this.orderItem = orderItem;
    }

    /**
     * Amounts come in two types. money, mlbPayMoney, preferenceMlbMoney and payMoney are doubles
     * that read 0.0 when unset. The other preference amounts and sumPreferenceMoney are strings
     * that read "" when unset, so doing arithmetic on them first needs parsing, e.g.
     * Double.parseDouble("3.5").
     */
    public static class OrderBean {

        /**
         * The order id is a long, while OrderItemBean.id and cl_OrderId are ints; a value above
         * 2147483647 fits here but not in those fields.
         */
        private long id;
        private String empId;
        private String orderCode;
        /**
         * integalMoney and integalNum are ints and read 0 when unset, so zero and a missing value
         * look the same.
         */
        private int integalMoney;
        private int integalNum;
        /**
         * The double amounts hold the nearest binary fraction, so a value like 19.9 is
         * approximate; display code should round when formatting.
         */
        private double money;
        private double mlbPayMoney;
        private double preferenceMlbMoney;
        private String preferenceOtherMoney;
        private String preferenceCounponMoney;
        private String sumPreferenceMoney;
        private double payMoney;
        /**
         * state/statevalue, payState/payStateValue and payType/payTypeValue come in pairs stored
         * independently; setting one never updates its partner.
         */
        private String payState;
        private String payStateValue;
        private String payType;
        private String payTypeValue;
        private String payParam;
        private String qrCodeInfo;
        /**
         * canPayWay is a plain string with no parsing here; its getter returns null when unset.
         */
        private String canPayWay;
        private String detailText;
        private String state;
        private String statevalue;

        /**
         * Returns null when unset, with no empty-string fallback, unlike payParam and detailText.
         */
        public String getQrCodeInfo() {
            return qrCodeInfo;
        }

        public void setQrCodeInfo(String qrCodeInfo) {
            this.qrCodeInfo = qrCodeInfo;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }


        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getPreferenceMlbMoney() {
            return preferenceMlbMoney;
        }

        public void setPreferenceMlbMoney(double preferenceMlbMoney) {
            this.preferenceMlbMoney = preferenceMlbMoney;
        }

        public double getMlbPayMoney() {
            return mlbPayMoney;
        }

        public void setMlbPayMoney(double mlbPayMoney) {
            this.mlbPayMoney = mlbPayMoney;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStatevalue() {
            return statevalue;
        }

        public void setStatevalue(String statevalue) {
            this.statevalue = statevalue;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPayStateValue() {
            return payStateValue;
        }

        public void setPayStateValue(String payStateValue) {
            this.payStateValue = payStateValue;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCanPayWay() {
            return canPayWay;
        }

        public void setCanPayWay(String canPayWay) {
            this.canPayWay = canPayWay;
        }

        public String getPayTypeValue() {
            return payTypeValue;
        }

        public void setPayTypeValue(String payTypeValue) {
            this.payTypeValue = payTypeValue;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getIntegalMoney() {
            return integalMoney;
        }

        public void setIntegalMoney(int integalMoney) {
            this.integalMoney = integalMoney;
        }

        public int getIntegalNum() {
            return integalNum;
        }

        public void setIntegalNum(int integalNum) {
            this.integalNum = integalNum;
        }


        /**
         * Returns "" for a null field without storing it, so the field itself stays null and every
         * call repeats the check. A missing value and an empty string look the same to callers.
         */
        public String getSumPreferenceMoney() {
            if(sumPreferenceMoney==null){
                return "";
            }
            return sumPreferenceMoney;
        }

        public void setSumPreferenceMoney(String sumPreferenceMoney) {
            this.sumPreferenceMoney = sumPreferenceMoney;
        }

        /**
         * Same null-to-empty rule as getSumPreferenceMoney: the field is left null.
         */
        public String getPreferenceCounponMoney() {
            if(preferenceCounponMoney==null){
                return "";
            } return preferenceCounponMoney;
        }

        public void setPreferenceCounponMoney(String preferenceCounponMoney) {
            this.preferenceCounponMoney = preferenceCounponMoney;
        }

        public String getPreferenceOtherMoney() {
            if(preferenceOtherMoney==null){
                return "";
            }
            return preferenceOtherMoney;
        }

        public void setPreferenceOtherMoney(String preferenceOtherMoney) {
            this.preferenceOtherMoney = preferenceOtherMoney;
        }

        /**
         * If payParam was never set, getPayParam().isEmpty() returns true instead of throwing a
         * NullPointerException.
         */
        public String getPayParam() {
            if(payParam == null){
                return "";
            }
            return payParam;
        }

        public void setPayParam(String payParam) {
            this.payParam = payParam;
        }

        /**
         * Unlike the other null-safe getters, this one writes "" back into the field, so after the
         * first call the field is no longer null.
         */
        public String getDetailText() {
            if(detailText == null) detailText = "";
            return detailText;
        }

        public void setDetailText(String detailText) {
            this.detailText = detailText;
        }
    }

    /**
     * shopId is an int that reads 0 when unset, so 0 cannot be told apart from a missing id. The
     * three strings read null when unset.
     */
    public static class ShopDetailsBean {

        private int shopId;
        private String shopName;
        private String shopTel;
        private String shopAddress;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopTel() {
            return shopTel;
        }

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }
    }

    /**
     * A single label/value pair; both strings may be null, because no getter here substitutes a
     * default.
     */
    public static class OrderlistBean {

        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same two-string shape as OrderlistBean, kept as its own type for the paylist.
     */
    public static class PaylistBean {

        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same two-string shape again, used only by remarkList.
     */
    public static class RemarkListBean {

        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One purchased item with prices, counts, shop fields and its own detail entries. Prices and
     * cl_SettleMoney are doubles, while cl_IntegalMoney is an int.
     */
    public static class OrderItemBean {

        private int cl_OrderId;
        private int cl_ProId;
        private String cl_ProName;
        private double cl_Price;
        private double cl_ScPrice;
        private String cl_Type;
        /**
         * cl_Count, cl_UseCount and cl_SurCount are three independent ints that nothing keeps in
         * step; for example, setting cl_UseCount to 2 leaves cl_SurCount unchanged.
         */
        private int cl_Count;
        private int cl_UseCount;
        private int cl_SurCount;
        /**
         * The Object-typed fields accept any value, so readers must check the runtime type with
         * instanceof before casting. A wrong cast fails with ClassCastException where the value is
         * read, not where it is set.
         */
        private Object cl_IsTc;
        private Object cl_TcProId;
        private Object cl_CreateDate;
        private String cl_TcProName;
        private String cl_ProImage;
        /**
         * The item's cl_ShopId and cl_ShopName are stored separately from the order's
         * ShopDetailsBean, and nothing ties them together.
         */
        private int cl_ShopId;
        private String cl_ShopName;
        private Object cl_PayState;
        private String cl_ClassName;
        private String cl_TgValue;
        private Object cl_HxCount;
        private int cl_IntegalMoney;
        private double cl_SettleMoney;
        private int cl_TreatmentId;
        /**
         * id is an int, while OrderBean.id is a long.
         */
        private int id;
        private List<ClDetailListBean> cl_DetailList;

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

        public double getCl_Price() {
            return cl_Price;
        }

        public void setCl_Price(double cl_Price) {
            this.cl_Price = cl_Price;
        }

        public double getCl_ScPrice() {
            return cl_ScPrice;
        }

        public void setCl_ScPrice(double cl_ScPrice) {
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

        public Object getCl_IsTc() {
            return cl_IsTc;
        }

        public void setCl_IsTc(Object cl_IsTc) {
            this.cl_IsTc = cl_IsTc;
        }

        public Object getCl_TcProId() {
            return cl_TcProId;
        }

        public void setCl_TcProId(Object cl_TcProId) {
            this.cl_TcProId = cl_TcProId;
        }

        public Object getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(Object cl_CreateDate) {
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

        public Object getCl_PayState() {
            return cl_PayState;
        }

        public void setCl_PayState(Object cl_PayState) {
            this.cl_PayState = cl_PayState;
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

        public Object getCl_HxCount() {
            return cl_HxCount;
        }

        public void setCl_HxCount(Object cl_HxCount) {
            this.cl_HxCount = cl_HxCount;
        }

        public int getCl_IntegalMoney() {
            return cl_IntegalMoney;
        }

        public void setCl_IntegalMoney(int cl_IntegalMoney) {
            this.cl_IntegalMoney = cl_IntegalMoney;
        }

        public double getCl_SettleMoney() {
            return cl_SettleMoney;
        }

        public void setCl_SettleMoney(double cl_SettleMoney) {
            this.cl_SettleMoney = cl_SettleMoney;
        }

        public int getCl_TreatmentId() {
            return cl_TreatmentId;
        }

        public void setCl_TreatmentId(int cl_TreatmentId) {
            this.cl_TreatmentId = cl_TreatmentId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null until a list is set; the list is returned as is, so changes to it are seen
         * by this item.
         */
        public List<ClDetailListBean> getCl_DetailList() {
            return cl_DetailList;
        }

        public void setCl_DetailList(List<ClDetailListBean> cl_DetailList) {
            this.cl_DetailList = cl_DetailList;
        }

        /**
         * An entry under one item. cl_Id is a String, while the other ids in this file are
         * numeric, so ids from different levels need conversion before they can be compared.
         */
        public static class ClDetailListBean {

            private String cl_Id;
            private String cl_ProName;
            private double cl_Price;
            private double cl_ScPrice;
            private String cl_ProImage;
            /**
             * cl_Status (an int) and cl_StatusName (a string) are stored separately; setting the
             * number does not change the name.
             */
            private int cl_Status;
            private String cl_StatusName;
            private String cl_ShopTel;
            private String cl_ShopAddr;
            /**
             * cl_EndTime is kept as a raw string and is not parsed or checked here.
             */
            private String cl_EndTime;
            private String cl_EmpName;
            private String cl_ShopName;
            /**
             * cl_IsHideInfo is an int rather than a boolean, so any int can be stored; it reads 0
             * when unset.
             */
            private int cl_IsHideInfo;

            public String getCl_Id() {
                return cl_Id;
            }

            public void setCl_Id(String cl_Id) {
                this.cl_Id = cl_Id;
            }

            public String getCl_ShopName() {
                return cl_ShopName;
            }

            public void setCl_ShopName(String cl_ShopName) {
                this.cl_ShopName = cl_ShopName;
            }

            public String getCl_EmpName() {
                return cl_EmpName;
            }

            public void setCl_EmpName(String cl_EmpName) {
                this.cl_EmpName = cl_EmpName;
            }

            public String getCl_EndTime() {
                return cl_EndTime;
            }

            public void setCl_EndTime(String cl_EndTime) {
                this.cl_EndTime = cl_EndTime;
            }

            public String getCl_ProName() {
                return cl_ProName;
            }

            public void setCl_ProName(String cl_ProName) {
                this.cl_ProName = cl_ProName;
            }

            public double getCl_Price() {
                return cl_Price;
            }

            public void setCl_Price(double cl_Price) {
                this.cl_Price = cl_Price;
            }

            public String getCl_ShopAddr() {
                return cl_ShopAddr;
            }

            public void setCl_ShopAddr(String cl_ShopAddr) {
                this.cl_ShopAddr = cl_ShopAddr;
            }

            public String getCl_ShopTel() {
                return cl_ShopTel;
            }

            public void setCl_ShopTel(String cl_ShopTel) {
                this.cl_ShopTel = cl_ShopTel;
            }

            public String getCl_StatusName() {
                return cl_StatusName;
            }

            public void setCl_StatusName(String cl_StatusName) {
                this.cl_StatusName = cl_StatusName;
            }

            public int getCl_Status() {
                return cl_Status;
            }

            public void setCl_Status(int cl_Status) {
                this.cl_Status = cl_Status;
            }

            public String getCl_ProImage() {
                return cl_ProImage;
            }

            public void setCl_ProImage(String cl_ProImage) {
                this.cl_ProImage = cl_ProImage;
            }

            public double getCl_ScPrice() {
                return cl_ScPrice;
            }

            public void setCl_ScPrice(double cl_ScPrice) {
                this.cl_ScPrice = cl_ScPrice;
            }

            public int getCl_IsHideInfo() {
                return cl_IsHideInfo;
            }

            public void setCl_IsHideInfo(int cl_IsHideInfo) {
                this.cl_IsHideInfo = cl_IsHideInfo;
            }
        }
    }
}
