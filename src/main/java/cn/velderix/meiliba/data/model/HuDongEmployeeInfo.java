/*
 * Wraps one Employee profile together with a CommonDicList list. Both are plain fields with
 * getters and setters and no checks, so a value the caller leaves null is returned as null.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class HuDongEmployeeInfo {

    private Employee employee;
    private List<CommonDicList> dicList;

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    /**
     * Returns the stored reference itself; unlike the lazy getters in the HongBao beans, nothing
     * here substitutes an empty list, so the result is null until setCommonDicList runs.
     */
    public List<CommonDicList> getCommonDicList() {
        return dicList;
    }

    public void setCommonDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }

    /**
     * Employee is a non-static inner class, so creating one needs an enclosing HuDongEmployeeInfo
     * instance, written as outer.new Employee(), and each Employee keeps a hidden reference to
     * that instance.
     */
    public class Employee {
        private String cl_Name;//姓名
        private String cl_Label;//职位
        private String cl_Sex;//性别 0:女 1：男
        private String cl_Gread;
        private String cl_Tel;//电话
        /**
         * The counts and ages are ints, so a value that was never set reads as 0, which can't be
         * told apart from a real zero.
         */
        private int cl_No;//粉丝量
        private int cl_ServerNo; //服务人数
        private int cl_Age;//年龄
        private int cl_EmploymentTime;//入职年限
        private String cl_Image;//头像
        private String cl_Nick;//昵称
        private String cl_Class;//技术类年限 如（乳家4年，脸家3年）（根据不同技术有变化）
        private String cl_ExpertiseItem;//项目
        private String cl_BindCode;//个人二维码识别码
        private String cl_Type;//验证类型
        private String shopName;//门店名称
        private int id;
        private int shopId;//门店编码

        public String getCl_Label() {
            return cl_Label;
        }

        public void setCl_Label(String cl_Label) {
            this.cl_Label = cl_Label;
        }

        public String getCl_Name() {
            return cl_Name;
        }

        public void setCl_Name(String cl_Name) {
            this.cl_Name = cl_Name;
        }

        /**
         * cl_Sex is a String, so the 0 and 1 codes in the field note arrive as the text "0" and
         * "1", not as numbers.
         */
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

        public int getCl_No() {
            return cl_No;
        }

        public void setCl_No(int cl_No) {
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

        public String getCl_BindCode() {
            return cl_BindCode;
        }

        public void setCl_BindCode(String cl_BindCode) {
            this.cl_BindCode = cl_BindCode;
        }

        /**
         * id and shopId are primitive ints, so an employee without them reports 0 rather than
         * null.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
