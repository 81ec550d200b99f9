/*
 * Wraps a response envelope made of a numeric code, a message, an int time value and a RetDataBean
 * payload. The payload groups three lists, employees, dictionary entries and bespeak orders, and
 * each list has its own nested bean type. All classes are plain data with getters and setters, so
 * no list is created by default and every getter can return null until its setter has run. Nothing
 * here links the three lists to one another, so matching an order to an employee or a dictionary
 * entry is left to the caller.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * 预约中心详情数据
 */

public class BespeakOderInfo {

    /**
     * Stored as given; no value is treated as success or failure inside this class.
     */
    private int retCode;
    private String retMsg;
    /**
     * Typed int, so it ranges only up to Integer.MAX_VALUE.
     */
    private int retDateTime;
    /**
     * Null until setRetData runs; the three lists are reached only through this object.
     */
    private RetDataBean retData;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public int getRetDateTime() {
        return retDateTime;
    }

    public void setRetDateTime(int retDateTime) {
        this.retDateTime = retDateTime;
    }

    public RetDataBean getRetData() {
        return retData;
    }

    public void setRetData(RetDataBean retData) {
        this.retData = retData;
    }

    /**
     * Groups the three lists of the payload; each list may be null or empty independently of the
     * others.
     */
    public static class RetDataBean {
        /**
         * Element types are the nested beans below, so this payload shares no bean classes with
         * CommentInfo or CommonDicList.
         */
        private List<EmployeeBean> employee;
        private List<DicListBean> dicList;
        private List<BespeakOrderBean> bespeakOrder;

        public List<EmployeeBean> getEmployee() {
            return employee;
        }

        public void setEmployee(List<EmployeeBean> employee) {
            this.employee = employee;
        }

        public List<DicListBean> getDicList() {
            return dicList;
        }

        public void setDicList(List<DicListBean> dicList) {
            this.dicList = dicList;
        }

        public List<BespeakOrderBean> getBespeakOrder() {
            return bespeakOrder;
        }

        public void setBespeakOrder(List<BespeakOrderBean> bespeakOrder) {
            this.bespeakOrder = bespeakOrder;
        }

        /**
         * One employee record with mostly string fields; id, age, employment time and server
         * number are ints, and shop id and shop name are untyped.
         */
        public static class EmployeeBean {

            /**
             * An int here, while the CommentInfo and AccountsDetail beans keep their ids as
             * strings, so ids are compared differently across models.
             */
            private int id;
            private String cl_Name;
            private String cl_Sex;
            private String cl_Gread;
            private String cl_Tel;
            private String cl_No;
            private int cl_Age;
            /**
             * Kept as a plain string; nothing here loads or checks it.
             */
            private String cl_Image;
            private String cl_Nick;
            private String cl_Class;
            private String cl_ExpertiseItem;
            private String cl_Type;
            /**
             * Int fields such as this one and cl_ServerNo read as 0 when never set, with no
             * separate flag for a missing value.
             */
            private int cl_EmploymentTime;
            private int cl_ServerNo;
            /**
             * Typed Object, so any assigned value is kept with its runtime type, and a caller must
             * check that type before casting it to a number or a string.
             */
            private Object shopId;
            /**
             * Also typed Object, with the same need to check the runtime type before use.
             */
            private Object shopName;
            private String cl_BindCode;
            private String cl_EmpDesc;
            private String cl_ServerRemark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCl_Name() {
                return cl_Name;
            }

            public void setCl_Name(String cl_Name) {
                this.cl_Name = cl_Name;
            }

            public String getCl_Sex() {
                return cl_Sex;
            }

            public void setCl_Sex(String cl_Sex) {
                this.cl_Sex = cl_Sex;
            }

            public String getCl_Gread() {
                return cl_Gread;
            }

            public void setCl_Gread(String cl_Gread) {
                this.cl_Gread = cl_Gread;
            }

            public String getCl_Tel() {
                return cl_Tel;
            }

            public void setCl_Tel(String cl_Tel) {
                this.cl_Tel = cl_Tel;
            }

            public String getCl_No() {
                return cl_No;
            }

            public void setCl_No(String cl_No) {
                this.cl_No = cl_No;
            }

            public int getCl_Age() {
                return cl_Age;
            }

            public void setCl_Age(int cl_Age) {
                this.cl_Age = cl_Age;
            }

            public String getCl_Image() {
                return cl_Image;
            }

            public void setCl_Image(String cl_Image) {
                this.cl_Image = cl_Image;
            }

            public String getCl_Nick() {
                return cl_Nick;
            }

            public void setCl_Nick(String cl_Nick) {
                this.cl_Nick = cl_Nick;
            }

            public String getCl_Class() {
                return cl_Class;
            }

            public void setCl_Class(String cl_Class) {
                this.cl_Class = cl_Class;
            }

            public String getCl_ExpertiseItem() {
                return cl_ExpertiseItem;
            }

            public void setCl_ExpertiseItem(String cl_ExpertiseItem) {
                this.cl_ExpertiseItem = cl_ExpertiseItem;
            }

            public String getCl_Type() {
                return cl_Type;
            }

            public void setCl_Type(String cl_Type) {
                this.cl_Type = cl_Type;
            }

            public int getCl_EmploymentTime() {
                return cl_EmploymentTime;
            }

            public void setCl_EmploymentTime(int cl_EmploymentTime) {
                this.cl_EmploymentTime = cl_EmploymentTime;
            }

            public int getCl_ServerNo() {
                return cl_ServerNo;
            }

            public void setCl_ServerNo(int cl_ServerNo) {
                this.cl_ServerNo = cl_ServerNo;
            }

            public Object getShopId() {
                return shopId;
            }

            public void setShopId(Object shopId) {
                this.shopId = shopId;
            }

            public Object getShopName() {
                return shopName;
            }

            public void setShopName(Object shopName) {
                this.shopName = shopName;
            }

            public String getCl_BindCode() {
                return cl_BindCode;
            }

            public void setCl_BindCode(String cl_BindCode) {
                this.cl_BindCode = cl_BindCode;
            }

            public String getCl_EmpDesc() {
                return cl_EmpDesc;
            }

            public void setCl_EmpDesc(String cl_EmpDesc) {
                this.cl_EmpDesc = cl_EmpDesc;
            }

            public String getCl_ServerRemark() {
                return cl_ServerRemark;
            }

            public void setCl_ServerRemark(String cl_ServerRemark) {
                this.cl_ServerRemark = cl_ServerRemark;
            }
        }

        /**
         * Same field names as CommonDicList, but code is typed Object and id is an int where
         * CommonDicList uses strings for both, so entries cannot be passed between the two types
         * without conversion.
         */
        public static class DicListBean {

            private String parentid;
            private String parentcode;
            private String name;
            /**
             * Held as Object, so a caller must test its runtime type before using it as text or as
             * a number.
             */
            private Object code;
            private String value;
            /**
             * Stored only; nothing in this class sorts the list by this value, so the list keeps
             * whatever order it was set in.
             */
            private int sortcode;
            /**
             * An int here but a string in CommonDicList and in CommentInfo.DicListBean.
             */
            private int id;

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getParentcode() {
                return parentcode;
            }

            public void setParentcode(String parentcode) {
                this.parentcode = parentcode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getCode() {
                return code;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            public String getValue() {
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

        /**
         * One bespeak order entry: an int id, an int count field cl_SurCount, and three strings
         * for an image, a type name and a type.
         */
        public static class BespeakOrderBean {

            private int cl_Id;
            /**
             * An int, so it defaults to 0 when never set, and that default cannot be told apart
             * from a real zero.
             */
            private int cl_SurCount;
            private String cl_ProImage;
            private String cl_TypeName;
            private String cl_Type;

            public int getCl_Id() {
                return cl_Id;
            }

            public void setCl_Id(int cl_Id) {
                this.cl_Id = cl_Id;
            }

            public int getCl_SurCount() {
                return cl_SurCount;
            }

            public void setCl_SurCount(int cl_SurCount) {
                this.cl_SurCount = cl_SurCount;
            }

            public String getCl_ProImage() {
                return cl_ProImage;
            }

            public void setCl_ProImage(String cl_ProImage) {
                this.cl_ProImage = cl_ProImage;
            }

            public String getCl_TypeName() {
                return cl_TypeName;
            }

            public void setCl_TypeName(String cl_TypeName) {
                this.cl_TypeName = cl_TypeName;
            }

            public String getCl_Type() {
                return cl_Type;
            }

            public void setCl_Type(String cl_Type) {
                this.cl_Type = cl_Type;
            }
        }
    }
}
