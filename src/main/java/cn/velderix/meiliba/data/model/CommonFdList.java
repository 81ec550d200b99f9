/*
 * Describes one booked package or item in a person's shop list: item identity and prices, booking
 * time and phone, the booked beautician, the customer, the shop, and two separate status strings.
 * Beyond plain accessors, the only behaviour is compareTo, which orders entries by their type
 * string. Sorting a list of these therefore groups entries by that category text. The raw
 * Comparable means compareTo takes an Object and casts it.
 */
package cn.velderix.meiliba.data.model;

import android.support.annotation.NonNull;

/**
 * 指定人的店家套餐列表
 *
 */

public class CommonFdList implements Comparable{
    private int cl_ProId; //项目Id
    private String cl_ProName; //项目名词
    private String cl_ProCode; //项目Code
    /**
     * Both prices are boxed Double and both dates boxed Long, so unlike the int fields they stay
     * null until set, and unboxing an unset one into a primitive throws NullPointerException.
     */
    private Double cl_ProPrice; //项目价格
    private Double cl_ProScPrice; //项目市场价
    private String cl_ProDesc; //项目描述
    private Long cl_BespeakDate; //指定预约时间
    private String cl_EmployeeName; //预约美容师
    private Long cl_CreateDate; //创建时间
    private String cl_State; //0:取消，1：未使用，2，已使用，3：已退款
    private String cl_BespeakTel; //预约手机号
    private String cl_ProType; //（ S ）项目分类
    /**
     * cl_ProType and type are independent fields; only type takes part in compareTo.
     */
    private String type; //（ S ）项目分类
    private String cl_Desc; //项目简介
    private int cl_UserId; //(N)   预约用户Id
    private String cl_UserName; //(S)   预约用户姓名
    /**
     * The shop id is a String here, while CommonEmployee keeps its shop id as an int.
     */
    private String cl_ShopId; //(S)   美容机构源ID
    private String cl_ShopName; //(S)   美容机构名称
    /**
     * cl_State and state are separate fields with separate code sets in their comments, and the
     * class never derives one from the other.
     */
    private String state; //美容师机构状态（ S ）     1：已接受；2：已拒绝；3：已取消；4：技师已取消；5：已爽约；6：已完成
    private int perSonNum; //预约人次

    public int getPerSonNum() {
        return perSonNum;
    }

    public void setPerSonNum(int perSonNum) {
        this.perSonNum = perSonNum;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCl_ProDesc() {
        return cl_ProDesc;
    }

    public void setCl_ProDesc(String cl_ProDesc) {
        this.cl_ProDesc = cl_ProDesc;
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

    public Long getCl_BespeakDate() {
        return cl_BespeakDate;
    }

    public void setCl_BespeakDate(Long cl_BespeakDate) {
        this.cl_BespeakDate = cl_BespeakDate;
    }

    public String getCl_EmployeeName() {
        return cl_EmployeeName;
    }

    public void setCl_EmployeeName(String cl_EmployeeName) {
        this.cl_EmployeeName = cl_EmployeeName;
    }

    public Long getCl_CreateDate() {
        return cl_CreateDate;
    }

    public void setCl_CreateDate(Long cl_CreateDate) {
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

    public String getCl_ProType() {
        return cl_ProType;
    }

    public void setCl_ProType(String cl_ProType) {
        this.cl_ProType = cl_ProType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCl_Desc() {
        return cl_Desc;
    }

    public void setCl_Desc(String cl_Desc) {
        this.cl_Desc = cl_Desc;
    }

    private int id; //主键ID

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Casts o to CommonFdList and compares the two type strings with String.compareTo, which is
     * lexicographic: "A" against "B" gives a negative number, so A sorts first. An argument that
     * is not a CommonFdList throws ClassCastException. A null type on either side throws
     * NullPointerException. Equal types compare as 0, so a stable sort such as Collections.sort
     * keeps those entries in their original order.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        CommonFdList fdList= (CommonFdList) o;
        return type.compareTo(fdList.getType());
    }
}
