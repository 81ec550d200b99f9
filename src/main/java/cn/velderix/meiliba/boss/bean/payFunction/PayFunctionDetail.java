/*
 * Carries the detail of one function: its id, text fields, int values, an image list, a list of
 * pay configurations and a SODButtonBean. Every String getter here and in the nested classes turns
 * null into an empty string, and the two list getters turn null into an empty list, so display
 * code can read them without null checks. The nested ClImageListBean and ClPayConfigBean are
 * static, so they can be built without an outer instance, and each refers to its owning function
 * only by the id in cl_Pid. ClPayConfigBean also keeps a local selection flag.
 */
package cn.velderix.meiliba.boss.bean.payFunction;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

import java.util.ArrayList;

public class PayFunctionDetail {
    private int id; //功能id
    private String cl_Logo;//功能logo图
    private String cl_Name;//功能名称
    private String cl_Describe;//功能简介
    private String cl_FunctionDescribe;//功能描述
    private int cl_CreateTime;//功能推出时间
    private int cl_IsOpen;//是否开通
    private int cl_Star;//功能星级
    private int cl_OpenedCount;//功能开通个数
    private ArrayList<ClImageListBean> cl_ImageList;//功能图片集
    private ArrayList<ClPayConfigBean> cl_PayConfig;//支付配置
    private SODButtonBean cl_ButtonConfig;//按钮配置

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCl_Logo() {
        // Returns an empty string in place of null without storing it, so the field itself stays
        // null until the setter is called.
        if(cl_Logo==null){
            return "";
        }
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public String getCl_Name() {
        if(cl_Name==null){
            return "";
        }
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Describe() {
        if(cl_Describe==null){
            return "";
        }
        return cl_Describe;
    }

    public void setCl_Describe(String cl_Describe) {
        this.cl_Describe = cl_Describe;
    }

    public String getCl_FunctionDescribe() {
        if(cl_FunctionDescribe==null){
            return "";
        }
        return cl_FunctionDescribe;
    }

    public void setCl_FunctionDescribe(String cl_FunctionDescribe) {
        this.cl_FunctionDescribe = cl_FunctionDescribe;
    }

    public int getCl_CreateTime() {
        return cl_CreateTime;
    }

    public void setCl_CreateTime(int cl_CreateTime) {
        this.cl_CreateTime = cl_CreateTime;
    }

    public int getCl_IsOpen() {
        return cl_IsOpen;
    }

    public void setCl_IsOpen(int cl_IsOpen) {
        this.cl_IsOpen = cl_IsOpen;
    }

    public int getCl_Star() {
        return cl_Star;
    }

    public void setCl_Star(int cl_Star) {
        this.cl_Star = cl_Star;
    }

    public int getCl_OpenedCount() {
        return cl_OpenedCount;
    }

    public void setCl_OpenedCount(int cl_OpenedCount) {
        this.cl_OpenedCount = cl_OpenedCount;
    }

    /**
     * When the field is null, this returns a fresh empty list that is not stored. Items added to
     * that result are lost, so attach a list with the setter before adding to it.
     */
    public ArrayList<ClImageListBean> getCl_ImageList() {
        if(cl_ImageList==null){
            return new ArrayList<>();
        }
        return cl_ImageList;
    }

    public void setCl_ImageList(ArrayList<ClImageListBean> cl_ImageList) {
        this.cl_ImageList = cl_ImageList;
    }

    /**
     * Like the image list, a null field yields a new unstored empty list on each call, so two
     * calls then return different objects.
     */
    public ArrayList<ClPayConfigBean> getCl_PayConfig() {
        if(cl_PayConfig==null){
            return new ArrayList<>();
        }
        return cl_PayConfig;
    }

    public void setCl_PayConfig(ArrayList<ClPayConfigBean> cl_PayConfig) {
        this.cl_PayConfig = cl_PayConfig;
    }

    /**
     * Has no null guard, unlike the list and String getters here, so callers must handle a null
     * button configuration.
     */
    public SODButtonBean getCl_ButtonConfig() {
        return cl_ButtonConfig;
    }
    public void setCl_ButtonConfig(SODButtonBean cl_ButtonConfig) {
        this.cl_ButtonConfig = cl_ButtonConfig;
    }

    /**
     * A static nested class, so instances need no PayFunctionDetail. Its cl_Pid links each image
     * to its function by id rather than by object reference.
     */
    public static class ClImageListBean {
        private int id;
        private int cl_Pid;//功能Id
        private String cl_ImageUrl;//图片地址
        private String cl_Remark;//图片描述

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCl_Pid() {
            return cl_Pid;
        }

        public void setCl_Pid(int cl_Pid) {
            this.cl_Pid = cl_Pid;
        }

        public String getCl_ImageUrl() {
            if(cl_ImageUrl==null){
                return "";
            }
            return cl_ImageUrl;
        }

        public void setCl_ImageUrl(String cl_ImageUrl) {
            this.cl_ImageUrl = cl_ImageUrl;
        }

        public String getCl_Remark() {
            if(cl_Remark==null){
                return "";
            }
            return cl_Remark;
        }

        public void setCl_Remark(String cl_Remark) {
            this.cl_Remark = cl_Remark;
        }
    }

    /**
     * A static nested class for one pay option. Apart from isSelect, every field holds a value,
     * and isSelect holds a selection state that exists only in this object.
     */
    public static class ClPayConfigBean {
        private int id;
        private int cl_Pid;//功能id
        private String cl_PayName;//支付规则名称
        private double cl_PayMoney;//支付金额
        private int cl_PayOpenDay;//有效天数
        private int cl_Type;//类型
        private String cl_CanPayWay;//支付方式
        private int cl_RenewDisccount;//续费优惠

        /**
         * Returns the selection flag declared below, which starts false for every new instance.
         */
        public boolean getSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        //选中状态
        private boolean isSelect = false;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCl_Pid() {
            return cl_Pid;
        }

        public void setCl_Pid(int cl_Pid) {
            this.cl_Pid = cl_Pid;
        }

        public String getCl_PayName() {
            if(cl_PayName==null){
                return "";
            }
            return cl_PayName;
        }

        public void setCl_PayName(String cl_PayName) {
            this.cl_PayName = cl_PayName;
        }

        public double getCl_PayMoney() {
            return cl_PayMoney;
        }

        public void setCl_PayMoney(double cl_PayMoney) {
            this.cl_PayMoney = cl_PayMoney;
        }

        public int getCl_PayOpenDay() {
            return cl_PayOpenDay;
        }

        public void setCl_PayOpenDay(int cl_PayOpenDay) {
            this.cl_PayOpenDay = cl_PayOpenDay;
        }

        public int getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(int cl_Type) {
            this.cl_Type = cl_Type;
        }

        public String getCl_CanPayWay() {
            if(cl_CanPayWay==null){
                return "";
            }
            return cl_CanPayWay;
        }

        public void setCl_CanPayWay(String cl_CanPayWay) {
            this.cl_CanPayWay = cl_CanPayWay;
        }

        public int getCl_RenewDisccount() {
            return cl_RenewDisccount;
        }

        public void setCl_RenewDisccount(int cl_RenewDisccount) {
            this.cl_RenewDisccount = cl_RenewDisccount;
        }
    }
}
