/*
 * Holds a page of reviews, a total count and a dictionary list as plain data with getters and
 * setters. Each ValuateListBean ties one review to an order, a user, a shop, a product and an
 * employee by id and name, and carries text, a type, a grade string, an int mark, an enabled flag
 * string, a label, a user image and a long creation time. DicListBean keeps every field, sort code
 * included, as a string. Nothing is computed or checked, so the lists are null until set.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * 美容品评论实体类
 */

public class CommentInfo {

    /**
     * Set independently of valuateList, so it need not equal the list size.
     */
    private int total;
    private List<ValuateListBean> valuateList;
    /**
     * Declared with the nested DicListBean, not the shared CommonDicList used by AccountsDetail.
     */
    private List<DicListBean> dicList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ValuateListBean> getValuateList() {
        return valuateList;
    }

    public void setValuateList(List<ValuateListBean> valuateList) {
        this.valuateList = valuateList;
    }

    public List<DicListBean> getDicList() {
        return dicList;
    }

    public void setDicList(List<DicListBean> dicList) {
        this.dicList = dicList;
    }

    /**
     * Ids and names are stored in pairs, such as user id and user name, and nothing keeps a pair
     * in step when one side is changed.
     */
    public static class ValuateListBean {

        private String id;
        /**
         * cl_OrderId and cl_OrderNo are separate strings; nothing here derives one from the other.
         */
        private String cl_OrderId;
        private String cl_OrderNo;
        private String cl_UserId;
        private String cl_UserName;
        private String cl_ShopId;
        private String cl_ShopName;
        private String cl_ProId;
        private String cl_ProName;
        /**
         * Read and written only under this exact name, through getCl_Commnet and setCl_Commnet.
         */
        private String cl_Commnet;
        private String cl_Type;
        /**
         * A string, while cl_Mark beside it is an int; the two are stored separately and neither
         * is derived from the other.
         */
        private String cl_Grade;
        private String cl_Remark;
        /**
         * An int that reads 0 when never set, the same as a real zero mark.
         */
        private int cl_Mark;
        /**
         * Kept as a string rather than a boolean, so callers compare its text instead of testing a
         * flag.
         */
        private String cl_IsEnable;
        private String cl_EmpId;
        private String cl_EmpName;
        /**
         * A long, so it holds values beyond the int range, unlike the int time field in
         * BespeakOderInfo.
         */
        private long cl_CreateDate;
        /**
         * A single string; nothing here splits it into several labels.
         */
        private String cl_Label;
        private String cl_UserImage;

        public long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_OrderId() {
            return cl_OrderId;
        }

        public void setCl_OrderId(String cl_OrderId) {
            this.cl_OrderId = cl_OrderId;
        }

        public String getCl_OrderNo() {
            return cl_OrderNo;
        }

        public void setCl_OrderNo(String cl_OrderNo) {
            this.cl_OrderNo = cl_OrderNo;
        }

        public String getCl_UserId() {
            return cl_UserId;
        }

        public void setCl_UserId(String cl_UserId) {
            this.cl_UserId = cl_UserId;
        }

        public String getCl_UserName() {
            return cl_UserName;
        }

        public void setCl_UserName(String cl_UserName) {
            this.cl_UserName = cl_UserName;
        }

        public String getCl_ShopId() {
            return cl_ShopId;
        }

        public void setCl_ShopId(String cl_ShopId) {
            this.cl_ShopId = cl_ShopId;
        }

        public String getCl_ShopName() {
            return cl_ShopName;
        }

        public void setCl_ShopName(String cl_ShopName) {
            this.cl_ShopName = cl_ShopName;
        }

        public String getCl_ProId() {
            return cl_ProId;
        }

        public void setCl_ProId(String cl_ProId) {
            this.cl_ProId = cl_ProId;
        }

        public String getCl_ProName() {
            return cl_ProName;
        }

        public void setCl_ProName(String cl_ProName) {
            this.cl_ProName = cl_ProName;
        }

        public String getCl_Commnet() {
            return cl_Commnet;
        }

        public void setCl_Commnet(String cl_Commnet) {
            this.cl_Commnet = cl_Commnet;
        }

        public String getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
        }

        public String getCl_Grade() {
            return cl_Grade;
        }

        public void setCl_Grade(String cl_Grade) {
            this.cl_Grade = cl_Grade;
        }

        public String getCl_Remark() {
            return cl_Remark;
        }

        public void setCl_Remark(String cl_Remark) {
            this.cl_Remark = cl_Remark;
        }

        public int getCl_Mark() {
            return cl_Mark;
        }

        public void setCl_Mark(int cl_Mark) {
            this.cl_Mark = cl_Mark;
        }

        public String getCl_IsEnable() {
            return cl_IsEnable;
        }

        public void setCl_IsEnable(String cl_IsEnable) {
            this.cl_IsEnable = cl_IsEnable;
        }

        public String getCl_EmpId() {
            return cl_EmpId;
        }

        public void setCl_EmpId(String cl_EmpId) {
            this.cl_EmpId = cl_EmpId;
        }

        public String getCl_EmpName() {
            return cl_EmpName;
        }

        public void setCl_EmpName(String cl_EmpName) {
            this.cl_EmpName = cl_EmpName;
        }

        public String getCl_Label() {
            return cl_Label;
        }

        public void setCl_Label(String cl_Label) {
            this.cl_Label = cl_Label;
        }

        public String getCl_UserImage() {
            return cl_UserImage;
        }

        public void setCl_UserImage(String cl_UserImage) {
            this.cl_UserImage = cl_UserImage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Same seven field names as CommonDicList, but every one, sortcode and id included, is a
     * String, so the two types cannot be swapped without conversion.
     */
    public static class DicListBean {

        private String parentid;
        private String parentcode;
        private String name;
        private String code;
        private String value;
        /**
         * A string, so comparing values as text puts "10" before "9"; parse to int when numeric
         * order is needed.
         */
        private String sortcode;
        private String id;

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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSortcode() {
            return sortcode;
        }

        public void setSortcode(String sortcode) {
            this.sortcode = sortcode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
