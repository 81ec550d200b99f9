/*
 * Holds two lists, one of coupon records and one of CommonDicList entries, with plain accessors
 * that store and return the list references themselves. Each coupon record is a CouponList,
 * declared as a non-static inner class, so every instance is tied to an enclosing WodeCouponlist.
 * Date and money fields use boxed Long and Double, so they can be null where an int field would
 * read 0.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class WodeCouponlist {

    private List<CouponList> couponList;
    private List<CommonDicList> dicList;

    /**
     * Returns the stored list reference, not a copy; it is null until setDicList runs.
     */
    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }

    public List<CouponList> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponList> couponList) {
        this.couponList = couponList;
    }

    /**
     * Because it is a non-static inner class, it can only be created through an enclosing
     * instance, as in outer.new CouponList(), and each instance keeps a reference to that outer
     * object.
     */
    public class CouponList {

        private int id;
        private String cl_Code;
        private String cl_Type;
        private String cl_Name;
        private String cl_State;
        /**
         * Boxed, so an absent date stays null; assigning the getter's null result to a primitive
         * long throws NullPointerException.
         */
        private Long cl_BeginDate;
        private Long cl_EndDate;
        private Long cl_CreateDate;
        private String cl_UserType;
        /**
         * The same null rule as for the dates applies: unboxing a null Double into a double
         * throws, so check for null before doing arithmetic.
         */
        private Double cl_Money;
        private String cl_UseCondition;
        private int cl_UserId;
        private String cl_UserName;
        /**
         * Held as a String, unlike the Long date fields above, so it cannot be compared with them
         * without first converting it.
         */
        private String cl_UseDate;
        private int cl_CanUse;
        private Double cl_ResMoney;
        private String cl_UnusableNote;

        public String getCl_Code() {
            return cl_Code;
        }

        public void setCl_Code(String cl_Code) {
            this.cl_Code = cl_Code;
        }

        public String getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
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

        public Long getCl_BeginDate() {
            return cl_BeginDate;
        }

        public void setCl_BeginDate(Long cl_BeginDate) {
            this.cl_BeginDate = cl_BeginDate;
        }

        public Long getCl_EndDate() {
            return cl_EndDate;
        }

        public void setCl_EndDate(Long cl_EndDate) {
            this.cl_EndDate = cl_EndDate;
        }

        public Long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(Long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_UserType() {
            return cl_UserType;
        }

        public void setCl_UserType(String cl_UserType) {
            this.cl_UserType = cl_UserType;
        }

        public Double getCl_Money() {
            return cl_Money;
        }

        public void setCl_Money(Double cl_Money) {
            this.cl_Money = cl_Money;
        }

        public String getCl_UseCondition() {
            return cl_UseCondition;
        }

        public void setCl_UseCondition(String cl_UseCondition) {
            this.cl_UseCondition = cl_UseCondition;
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

        public String getCl_UseDate() {
            return cl_UseDate;
        }

        public void setCl_UseDate(String cl_UseDate) {
            this.cl_UseDate = cl_UseDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
