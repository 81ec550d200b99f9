/*
 * Holds one booking's detail record: an inner BespeakEntity with the booking's own values and a
 * list of CommonDicList entries. Each value is reachable only through plain getters and setters.
 * The outer object owns the two references and hands them out as stored, so a caller that edits
 * the returned entity or list edits this object's state. No method validates, converts or links
 * values, so times, ids, prices and counts stay as the raw numbers or strings they were set with.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class YueBaBespeakDetails {
//  上门时间
//  门店名称
//  产品名称
//  实际金额
//  指定美容师
//  预约时间 创建
//  预约时间
//  人数

    private BespeakEntity bespeakEntity;
    /**
     * Null until setDicList is called, and getDicList returns that same reference, so check it for
     * null before iterating.
     */
    private List<CommonDicList> dicList;

    /**
     * Non-static inner class, so code that builds one directly needs an enclosing instance, as in
     * details.new BespeakEntity(). None of its members reads that outer object.
     */
    public class BespeakEntity {
        /**
         * cl_BespeakDate : 1452869400000
         * cl_BespeakDesc :
         * cl_CreateDate : 1452860608000
         * cl_EmployeeId : 0
         * cl_EmployeeName :
         * cl_EmployeeState :
         * cl_ProCode : DM15011001
         * cl_ProId : 172
         * cl_ProImage : Upload/temp/266ef8604279403ab1cb870df2d8fb21.jpg
         * cl_ProName : 自助卡
         * cl_ProPrice : 200.00
         * cl_ProScPrice : 200.00
         * cl_ProType : 自助卡
         * cl_Remark :
         * cl_ShopId : 41
         * cl_State : 预约成功
         * cl_UserId : 88
         * cl_UserName :
         * id : 1060
         */

        private long cl_BespeakDate;
        /**
         * The sample shows an empty string here. A String that is never set stays null instead, so
         * callers may see either.
         */
        private String cl_BespeakDesc;
        /**
         * Absent from the sample above. Like every String field in this class, it stays null when
         * never set.
         */
        private String cl_BespeakTel;
        /**
         * A primitive long holding the raw value as given, as in the sample. Nothing converts it
         * here, and an unset value reads 0 rather than null.
         */
        private long cl_CreateDate;
        /**
         * The sample carries 0 here next to an empty employee name. Because int defaults to 0, an
         * unset id and an id of 0 cannot be told apart.
         */
        private int cl_EmployeeId;

        private String cl_EmployeeName;
        private String cl_EmployeeState;
        private String cl_ProCode;
        private int cl_ProId;
        private String cl_ProImage;
        private String cl_ProName;
        /**
         * A boxed Double, unlike the primitive ids, so it can be null, and unboxing a null result
         * of getCl_ProPrice() into a double throws NullPointerException. The sample shows 200.00
         * for both this and cl_ProScPrice.
         */
        private Double cl_ProPrice;
        /**
         * Kept apart from cl_ProPrice. Nothing here compares the two or derives one from the
         * other.
         */
        private Double cl_ProScPrice;
        private String cl_ProType;
        private String cl_Remark;

        /**
         * Held alongside cl_ShopId, cl_ShopName and shopPhone. Nothing checks that these values
         * belong to the same shop as the id.
         */
        private String cl_ShopAddress;
        private int cl_ShopId;

        private String cl_ShopName;
        /**
         * A free String whose sample value is 预约成功. It is separate from the state field below.
         */
        private String cl_State;
        private int cl_UserId;
        private String cl_UserName;

        private int id;
        private String cl_ProTitle;
        private String shopPhone;
        /**
         * A primitive int, so a count that is never set reads as 0.
         */
        private int cl_PersonNum;
        /**
         * A second status string with its own accessors. setState never touches cl_State and
         * setCl_State never touches this field, so callers must choose which one they read.
         */
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getCl_PersonNum() {
            return cl_PersonNum;
        }

        public void setCl_PersonNum(int cl_PersonNum) {
            this.cl_PersonNum = cl_PersonNum;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        public String getCl_ProTitle() {
            return cl_ProTitle;
        }

        public void setCl_ProTitle(String cl_ProTitle) {
            this.cl_ProTitle = cl_ProTitle;
        }

        public String getCl_ShopAddress() {
            return cl_ShopAddress;
        }

        public void setCl_ShopAddress(String cl_ShopAddress) {
            this.cl_ShopAddress = cl_ShopAddress;
        }

        public int getCl_UserId() {
            return cl_UserId;
        }

        public void setCl_UserId(int cl_UserId) {
            this.cl_UserId = cl_UserId;
        }

        public String getCl_UserName() {
            return cl_UserName;
        }

        public void setCl_UserName(String cl_UserName) {
            this.cl_UserName = cl_UserName;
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

        public String getCl_ProCode() {
            return cl_ProCode;
        }

        public void setCl_ProCode(String cl_ProCode) {
            this.cl_ProCode = cl_ProCode;
        }

        public Double getCl_ProPrice() {
            return cl_ProPrice;
        }

        public void setCl_ProPrice(Double cl_ProPrice) {
            this.cl_ProPrice = cl_ProPrice;
        }

        public Double getCl_ProScPrice() {
            return cl_ProScPrice;
        }

        public void setCl_ProScPrice(Double cl_ProScPrice) {
            this.cl_ProScPrice = cl_ProScPrice;
        }

        public long getCl_BespeakDate() {
            return cl_BespeakDate;
        }

        public void setCl_BespeakDate(long cl_BespeakDate) {
            this.cl_BespeakDate = cl_BespeakDate;
        }

        public int getCl_EmployeeId() {
            return cl_EmployeeId;
        }

        public void setCl_EmployeeId(int cl_EmployeeId) {
            this.cl_EmployeeId = cl_EmployeeId;
        }

        public String getCl_EmployeeName() {
            return cl_EmployeeName;
        }

        public void setCl_EmployeeName(String cl_EmployeeName) {
            this.cl_EmployeeName = cl_EmployeeName;
        }

        public long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_State() {
            return cl_State;
        }

        public void setCl_State(String cl_State) {
            this.cl_State = cl_State;
        }

        public String getCl_BespeakTel() {
            return cl_BespeakTel;
        }

        public void setCl_BespeakTel(String cl_BespeakTel) {
            this.cl_BespeakTel = cl_BespeakTel;
        }

        public String getCl_Remark() {
            return cl_Remark;
        }

        public void setCl_Remark(String cl_Remark) {
            this.cl_Remark = cl_Remark;
        }

        public String getCl_EmployeeState() {
            return cl_EmployeeState;
        }

        public void setCl_EmployeeState(String cl_EmployeeState) {
            this.cl_EmployeeState = cl_EmployeeState;
        }

        public String getCl_BespeakDesc() {
            return cl_BespeakDesc;
        }

        public void setCl_BespeakDesc(String cl_BespeakDesc) {
            this.cl_BespeakDesc = cl_BespeakDesc;
        }

        public String getCl_ProType() {
            return cl_ProType;
        }

        public void setCl_ProType(String cl_ProType) {
            this.cl_ProType = cl_ProType;
        }

        public String getCl_ProImage() {
            return cl_ProImage;
        }

        public void setCl_ProImage(String cl_ProImage) {
            this.cl_ProImage = cl_ProImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }


    /**
     * Returns the stored entity reference, or null before setBespeakEntity has run.
     */
    public BespeakEntity getBespeakEntity() {
        return bespeakEntity;
    }

    public void setBespeakEntity(BespeakEntity bespeakEntity) {
        this.bespeakEntity = bespeakEntity;
    }


    public List<CommonDicList> getDicList() {
        return dicList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getDicList.
     */
    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }


}
