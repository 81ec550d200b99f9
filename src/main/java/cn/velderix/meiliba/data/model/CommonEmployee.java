/*
 * Holds one beautician's or service employee's profile, plus the id and name of the shop the
 * employee is tied to. Each setter stores its value and the matching getter returns it unchanged.
 * There are no checks and no defaults beyond Java's own: null for strings and 0 for ints. toString
 * is the only method that reads every field at once.
 */
package cn.velderix.meiliba.data.model;

/**
 * 美丽吧服务美容师，普通服务员工信息
 *
 */
public class CommonEmployee {
    /**
     * The numeric fields id, cl_Age, cl_EmploymentTime, cl_ServerNo and shopId start at 0, so a 0
     * cannot be told apart from a value that was never set.
     */
    private int id; //员工id

    private String cl_Name; //（ S ）美容师姓名
    private String cl_Sex; //（ S ）美容师性别
    private String cl_Gread; //（ S ） 工号
    private String cl_Tel; //（ S ） 美容师电话

    private String cl_No; //（ S ）
    private int cl_Age; //（ N ） 美容师年龄

    private String cl_Image; //（ S ） 美容师头像路径
    private String cl_Nick; //（ S ）美容师昵称

    private String cl_Class; //（ S ）职位
    private String cl_ExpertiseItem; //（ S ）擅长项目
    private String cl_Type; //（ S ）员工类别
    private int cl_EmploymentTime; //（ N ）从业时间
    private int cl_ServerNo; //（ N ）服务次数
    /**
     * The shop link is two separate fields with separate setters, and nothing keeps shopName in
     * step with shopId, so callers set both.
     */
    private String shopName;
    private int shopId;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public void setCl_Sex(String cl_Sex) {
        this.cl_Sex = cl_Sex;
    }

    public void setCl_Gread(String cl_Gread) {
        this.cl_Gread = cl_Gread;
    }

    public void setCl_Tel(String cl_Tel) {
        this.cl_Tel = cl_Tel;
    }

    public void setCl_No(String cl_No) {
        this.cl_No = cl_No;
    }

    public void setCl_Age(int cl_Age) {
        this.cl_Age = cl_Age;
    }

    public void setCl_Image(String cl_Image) {
        this.cl_Image = cl_Image;
    }

    public void setCl_Nick(String cl_Nick) {
        this.cl_Nick = cl_Nick;
    }

    public void setCl_Class(String cl_Class) {
        this.cl_Class = cl_Class;
    }

    public void setCl_ExpertiseItem(String cl_ExpertiseItem) {
        this.cl_ExpertiseItem = cl_ExpertiseItem;
    }

    public void setCl_Type(String cl_Type) {
        this.cl_Type = cl_Type;
    }

    public void setCl_EmploymentTime(int cl_EmploymentTime) {
        this.cl_EmploymentTime = cl_EmploymentTime;
    }

    public void setCl_ServerNo(int cl_ServerNo) {
        this.cl_ServerNo = cl_ServerNo;
    }

    public String getCl_Name() {

        return cl_Name;
    }

    public String getCl_Sex() {
        return cl_Sex;
    }

    public String getCl_Gread() {
        return cl_Gread;
    }

    public String getCl_Tel() {
        return cl_Tel;
    }

    public String getCl_No() {
        return cl_No;
    }

    public int getCl_Age() {
        return cl_Age;
    }

    public String getCl_Image() {
        return cl_Image;
    }

    public String getCl_Nick() {
        return cl_Nick;
    }

    public String getCl_Class() {
        return cl_Class;
    }

    public String getCl_ExpertiseItem() {
        return cl_ExpertiseItem;
    }

    public String getCl_Type() {
        return cl_Type;
    }

    public int getCl_EmploymentTime() {
        return cl_EmploymentTime;
    }

    public int getCl_ServerNo() {
        return cl_ServerNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {

        return id;
    }

    /**
     * Builds a one-line dump of every field. The profile fields come first in declaration order,
     * then id, shopName and shopId at the end, even though id is declared first. String values are
     * wrapped in single quotes and a null one prints as the text null inside them: an unset
     * cl_Name gives cl_Name='null', while an unset cl_Age gives cl_Age=0.
     */
    @Override
    public String toString() {
        return "CommonEmployee{" +
                "cl_Name='" + cl_Name + '\'' +
                ", cl_Sex='" + cl_Sex + '\'' +
                ", cl_Gread='" + cl_Gread + '\'' +
                ", cl_Tel='" + cl_Tel + '\'' +
                ", cl_No='" + cl_No + '\'' +
                ", cl_Age=" + cl_Age +
                ", cl_Image='" + cl_Image + '\'' +
                ", cl_Nick='" + cl_Nick + '\'' +
                ", cl_Class='" + cl_Class + '\'' +
                ", cl_ExpertiseItem='" + cl_ExpertiseItem + '\'' +
                ", cl_Type='" + cl_Type + '\'' +
                ", cl_EmploymentTime=" + cl_EmploymentTime +
                ", cl_ServerNo=" + cl_ServerNo +
                ", id=" + id +
                ", shopName='" + shopName + '\'' +
                ", shopId=" + shopId +
                '}';
    }
}
