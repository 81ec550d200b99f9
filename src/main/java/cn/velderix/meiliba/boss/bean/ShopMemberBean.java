/*
 * Holds a total count and a list of member records. Each record carries profile strings, the int
 * fields cl_IsEmember and cl_VipLevel, and a boolean isSelect with its own getter and setter. The
 * member String getters return null when unset, so readers must handle null. Only the list getter
 * supplies a default.
 */
package cn.velderix.meiliba.boss.bean;

import java.util.ArrayList;

public class ShopMemberBean {

    /**
     * Set separately from cl_List. Nothing here keeps it equal to cl_List.size(), so a total of 40
     * alongside a list of 10 items is accepted as is.
     */
    private int cl_Total;
    private ArrayList<ShopMemberInfo> cl_List;

    /**
     * Creates and stores an empty list when none was set, so the first call on an unset bean
     * returns a list that later calls share, and items added to it persist.
     */
    public ArrayList<ShopMemberInfo> getCl_List() {

        if (cl_List == null){
            cl_List = new ArrayList<>();
        }

        return cl_List;
    }

    public void setCl_List(ArrayList<ShopMemberInfo> cl_List) {
        this.cl_List = cl_List;
    }

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }

    /**
     * Non-static inner class, so every ShopMemberInfo keeps a reference to its ShopMemberBean and
     * must be created as bean.new ShopMemberInfo().
     */
    public class ShopMemberInfo{
        /*
        用户id
         */
        private String id;
        /*
        用户名
         */
        private String cl_UserName;
        /*
        备注名
         */
        private String cl_MarkName;
        /*
        真实名字
         */
        private String cl_RealName;
        /*
        性别
         */
        private String cl_Sex;
        /*
        创建时间
         */
        private String cl_CreateDate;
        /*
        生日
         */
        private String cl_Birthday;
        /*
        头像
         */
        private String cl_Photo;
        /**
         * Held as int rather than boolean, and reads 0 until set.
         */
        private int cl_IsEmember;
        private int cl_VipLevel;
        /**
         * Defaults to false. Its accessors are named getSelect and setSelect, so JavaBeans-style
         * naming sees a property called select, not isSelect.
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCl_UserName() {
            return cl_UserName;
        }

        public void setCl_UserName(String cl_UserName) {
            this.cl_UserName = cl_UserName;
        }

        public String getCl_MarkName() {
            return cl_MarkName;
        }

        public void setCl_MarkName(String cl_MarkName) {
            this.cl_MarkName = cl_MarkName;
        }

        public String getCl_RealName() {
            return cl_RealName;
        }

        public void setCl_RealName(String cl_RealName) {
            this.cl_RealName = cl_RealName;
        }

        public String getCl_Sex() {
            return cl_Sex;
        }

        public void setCl_Sex(String cl_Sex) {
            this.cl_Sex = cl_Sex;
        }

        public String getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(String cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_Birthday() {
            return cl_Birthday;
        }

        public void setCl_Birthday(String cl_Birthday) {
            this.cl_Birthday = cl_Birthday;
        }

        public String getCl_Photo() {
            return cl_Photo;
        }

        public void setCl_Photo(String cl_Photo) {
            this.cl_Photo = cl_Photo;
        }

        public int getCl_IsEmember() {
            return cl_IsEmember;
        }

        public void setCl_IsEmember(int cl_IsEmember) {
            this.cl_IsEmember = cl_IsEmember;
        }

        public int getCl_VipLevel() {
            return cl_VipLevel;
        }

        public void setCl_VipLevel(int cl_VipLevel) {
            this.cl_VipLevel = cl_VipLevel;
        }

        public boolean getSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

}
