/*
 * Carries a page of orders: a total count, the order rows, a dictionary list and a list of mail
 * order status entries. Each OrderList row nests its own OrderGood entries, so goods sit two
 * levels below this object. OrderList and OrderGood are inner classes, so building them takes an
 * enclosing instance at each level, as in list.new OrderList() and then row.new OrderGood(). Many
 * getters swap null for an empty String or a new empty ArrayList, but the fallback is never stored
 * back, and getters without that check return null.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;
import java.util.List;

public class WodeOrderList {
    /**
     * total is stored apart from orderList, and nothing ties it to orderList.size(). It can
     * therefore be larger than the rows held, for example 45 against a page of 10.
     */
    private int total;

    private List<OrderList> orderList;

    private List<CommonDicList> dicList;

    /**
     * Declared as ArrayList rather than List, so setMailOrderStatusList must be passed an
     * ArrayList.
     */
    private ArrayList<MailOrderStatusList> mailOrderStatusList;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }

    /**
     * When the field is null this returns a fresh empty ArrayList that is not saved. Items added
     * to it are lost, and a second call returns another new list, so attach entries with
     * setMailOrderStatusList instead.
     */
    public ArrayList<MailOrderStatusList> getMailOrderStatusList() {
        if (mailOrderStatusList == null) {
            return new ArrayList<MailOrderStatusList>();
        }
        return mailOrderStatusList;
    }

    public void setMailOrderStatusList(ArrayList<MailOrderStatusList> mailOrderStatusList) {
        this.mailOrderStatusList = mailOrderStatusList;
    }

    /**
     * Each String getter maps null to "", so callers can compare or display the value without a
     * null check. parentid, sortcode and id are ints that read 0 when unset.
     */
    public class MailOrderStatusList{
        private int parentid;

        private String code;

        private String parentcode;

        private String name;

        private String value;

        /**
         * sortcode is only stored and no sorting happens in this class, so any ordering by it is
         * left to the caller.
         */
        private int sortcode;

        private int id;

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getParentcode() {
            if (parentcode ==null)
            return "";
            return parentcode;
        }

        public void setParentcode(String parentcode) {
            this.parentcode = parentcode;
        }

        public String getName() {
            if (name==null)
            return "";
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            if (code==null)
            return "";
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            if (value==null)
            return "";
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getSortcode() {
            return sortcode;
        }

        public void setSortcode(int sortcode) {
            this.sortcode = sortcode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public class OrderList
    {
        /**
         * One goods entry inside an order row, and every String getter here returns "" for null.
         * cl_CurrentPrice and cl_Amount are ints, so a price holds whole units only, and a value
         * such as 12.5 cannot be stored.
         */
        public class OrderGood{

            private String cl_GoodsId;

            private String cl_Name;

            private int cl_CurrentPrice;

            private int cl_Amount;

            private String cl_Description;

            private String cl_ContentPhoto;

            private String cl_BackStatus;

            /**
             * cl_OrderId is a String here, unlike the int order ids in WodeOrderDetail, so compare
             * it as text.
             */
            private String cl_OrderId;

            public String getCl_OrderId() {
                if (cl_OrderId==null)
                    return "";
                return cl_OrderId;
            }

            public void setCl_OrderId(String cl_OrderId) {
                this.cl_OrderId = cl_OrderId;
            }

            public String getCl_GoodsId() {
                if (cl_GoodsId==null)
                    return "";
                return cl_GoodsId;
            }

            public void setCl_GoodsId(String cl_GoodsId) {
                this.cl_GoodsId = cl_GoodsId;
            }

            public String getCl_Name() {
                if (cl_Name==null)
                    return "";
                return cl_Name;
            }

            public void setCl_Name(String cl_Name) {
                this.cl_Name = cl_Name;
            }

            public int getCl_CurrentPrice() {
                return cl_CurrentPrice;
            }

            public void setCl_CurrentPrice(int cl_CurrentPrice) {
                this.cl_CurrentPrice = cl_CurrentPrice;
            }

            public int getCl_Amount() {
                return cl_Amount;
            }

            public void setCl_Amount(int cl_Amount) {
                this.cl_Amount = cl_Amount;
            }

            public String getCl_Description() {
                if (cl_Description==null)
                    return "";
                return cl_Description;
            }

            public void setCl_Description(String cl_Description) {
                this.cl_Description = cl_Description;
            }

            public String getCl_ContentPhoto() {
                if (cl_ContentPhoto==null)
                    return "";
                return cl_ContentPhoto;
            }

            public void setCl_ContentPhoto(String cl_ContentPhoto) {
                this.cl_ContentPhoto = cl_ContentPhoto;
            }

            public String getCl_BackStatus() {
                if (cl_BackStatus==null)
                    return "";
                return cl_BackStatus;
            }

            public void setCl_BackStatus(String cl_BackStatus) {
                this.cl_BackStatus = cl_BackStatus;
            }
        }
        /**
         * The row-level fields start here. The money fields are floats, so an amount such as 0.1
         * is held only approximately and sums of several can drift in the last digits.
         */
        private float cl_OrderMoney;
    private int cl_EmployeeId;
    private String cl_OederDesc;
    private float cl_PayMoney;
    private float cl_PreferenceMoney;
    private String cl_Code;
    private String cl_Name;
    private String cl_State;
    /**
     * cl_CreateDate and cl_PayDate are longs that default to 0 when no value was set.
     */
    private long cl_CreateDate;
    private int cl_UserId;
    private String cl_UserDesc;
    private String cl_PayType;
    private long cl_PayDate;
    private String cl_OrderType;
    private String cl_EmployeeName;
    private String cl_OrderImage;
    private int cl_Count;
    private String cl_StateName;
    /**
     * orderitemList is a single String kept apart from the structured orderGoods list, and nothing
     * here converts one into the other.
     */
    private String orderitemList;
    private ArrayList<OrderGood> orderGoods;
    /**
     * id is a String in this row, while MailOrderStatusList.id is an int.
     */
    private String id;
    /**
     * Spelled cI_ with a capital I, and its accessors are getcI_IntegalMoney and
     * setcI_IntegalMoney. Code that spells the name with cl_ will not find these accessors.
     */
    private float cI_IntegalMoney;
    private String cl_PayState;

    public float getCl_OrderMoney() {
        return cl_OrderMoney;
    }

    public void setCl_OrderMoney(float cl_OrderMoney) {
        this.cl_OrderMoney = cl_OrderMoney;
    }

    public String getCl_PayState() {
        return cl_PayState;
    }

    public void setCl_PayState(String cl_PayState) {
        this.cl_PayState = cl_PayState;
    }

    public String getCl_Code() {
        return cl_Code;
    }

    public void setCl_Code(String cl_Code) {
        this.cl_Code = cl_Code;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_State() {
        return cl_State;
    }

    public void setCl_State(String cl_State) {
        this.cl_State = cl_State;
    }

    public long getCl_CreateDate() {
        return cl_CreateDate;
    }

    public void setCl_CreateDate(long cl_CreateDate) {
        this.cl_CreateDate = cl_CreateDate;
    }

    public int getCl_UserId() {
        return cl_UserId;
    }

    public void setCl_UserId(int cl_UserId) {
        this.cl_UserId = cl_UserId;
    }

    public String getCl_UserDesc() {
        return cl_UserDesc;
    }

    public void setCl_UserDesc(String cl_UserDesc) {
        this.cl_UserDesc = cl_UserDesc;
    }

    public String getCl_PayType() {
        return cl_PayType;
    }

    public void setCl_PayType(String cl_PayType) {
        this.cl_PayType = cl_PayType;
    }

    public long getCl_PayDate() {
        return cl_PayDate;
    }

    public void setCl_PayDate(long cl_PayDate) {
        this.cl_PayDate = cl_PayDate;
    }

    public float getCl_PreferenceMoney() {
        return cl_PreferenceMoney;
    }

    public void setCl_PreferenceMoney(float cl_PreferenceMoney) {
        this.cl_PreferenceMoney = cl_PreferenceMoney;
    }

    public float getcI_IntegalMoney() {
        return cI_IntegalMoney;
    }

    public void setcI_IntegalMoney(float cI_IntegalMoney) {
        this.cI_IntegalMoney = cI_IntegalMoney;
    }

    public String getCl_OrderType() {
        return cl_OrderType;
    }

    public void setCl_OrderType(String cl_OrderType) {
        this.cl_OrderType = cl_OrderType;
    }

    public String getCl_EmployeeName() {
        return cl_EmployeeName;
    }

    public void setCl_EmployeeName(String cl_EmployeeName) {
        this.cl_EmployeeName = cl_EmployeeName;
    }

    public int getCl_EmployeeId() {
        return cl_EmployeeId;
    }

    public void setCl_EmployeeId(int cl_EmployeeId) {
        this.cl_EmployeeId = cl_EmployeeId;
    }

    public String getCl_OrderImage() {
        return cl_OrderImage;
    }

    public void setCl_OrderImage(String cl_OrderImage) {
        this.cl_OrderImage = cl_OrderImage;
    }

    public String getCl_OederDesc() {
        return cl_OederDesc;
    }

    public void setCl_OederDesc(String cl_OederDesc) {
        this.cl_OederDesc = cl_OederDesc;
    }

    public float getCl_PayMoney() {
        return cl_PayMoney;
    }

    public void setCl_PayMoney(float cl_PayMoney) {
        this.cl_PayMoney = cl_PayMoney;
    }

    public String getOrderitemList() {
        return orderitemList;
    }

    public void setOrderitemList(String orderitemList) {
        this.orderitemList = orderitemList;
    }

    public int getCl_Count() {
        return cl_Count;
    }

    public void setCl_Count(int cl_Count) {
        this.cl_Count = cl_Count;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Works like getMailOrderStatusList: a null field yields a new, unsaved empty list. A loop
     * over it runs zero times, but goods added to it are not kept.
     */
    public ArrayList<OrderGood> getOrderGoods() {
        if (orderGoods == null) {
            return new ArrayList<OrderGood>();
        }
        return orderGoods;
    }

    public void setOrderGoods(ArrayList<OrderGood> orderGoods) {
        this.orderGoods = orderGoods;
    }

    /**
     * getCl_StateName is the only String getter in OrderList with a "" fallback. getCl_State and
     * the other String getters can return null.
     */
    public String getCl_StateName() {
        if (cl_StateName==null)
        return "";
        return cl_StateName;
    }

    public void setCl_StateName(String cl_StateName) {
        this.cl_StateName = cl_StateName;
    }
}
}
