/*
 * Holds shop name, phone, address, logo, contact name, QR image, card and placeholder strings,
 * member and order counts, two money amounts, and three lists whose items are static nested types.
 * Every String getter, in the outer class and in each nested type, turns null into an empty
 * string, and each list getter turns null into an empty list. Callers can therefore read any field
 * without null checks. The numeric fields are primitives and read 0 until set.
 */
package cn.velderix.meiliba.boss.bean;

import java.util.ArrayList;

public class HomeInfo {

    private String cl_ShopName;
    private String cl_ShopTel;
    private String cl_ShopAddr;
    private String cl_ShopLogo;
    private String cl_LinkUserName;
    /**
     * The counts and money fields have no null state, so an unset value cannot be told apart from
     * a real 0.
     */
    private int cl_MemberNum;
    /**
     * Held as binary floating point, so for example 0.1 + 0.2 yields 0.30000000000000004 rather
     * than 0.3 in any arithmetic on these amounts.
     */
    private double cl_DrawMoney;
    private double cl_PredictMoney;
    private int cl_OrderNum;

    public int getCl_OrderNum() {
        return cl_OrderNum;
    }

    public void setCl_OrderNum(int cl_OrderNum) {
        this.cl_OrderNum = cl_OrderNum;
    }

    public double getCl_PredictMoney() {
        return cl_PredictMoney;
    }

    public void setCl_PredictMoney(double cl_PredictMoney) {
        this.cl_PredictMoney = cl_PredictMoney;
    }



    public double getCl_DrawMoney() {
        return cl_DrawMoney;
    }

    public void setCl_DrawMoney(double cl_DrawMoney) {
        this.cl_DrawMoney = cl_DrawMoney;
    }

    public int getCl_MemberNum() {
        return cl_MemberNum;
    }

    public void setCl_MemberNum(int cl_MemberNum) {
        this.cl_MemberNum = cl_MemberNum;
    }



    public String getCl_LinkUserName() {
        if (cl_LinkUserName == null){
            return "";
        }
        return cl_LinkUserName;
    }

    public void setCl_LinkUserName(String cl_LinkUserName) {
        this.cl_LinkUserName = cl_LinkUserName;
    }

    public String getCl_ShopLogo() {
        if (cl_ShopLogo == null){
            return "";
        }
        return cl_ShopLogo;
    }

    public void setCl_ShopLogo(String cl_ShopLogo) {
        this.cl_ShopLogo = cl_ShopLogo;
    }

    public String getCl_ShopAddr() {
        if (cl_ShopAddr == null){
            return "";
        }
        return cl_ShopAddr;
    }

    public void setCl_ShopAddr(String cl_ShopAddr) {
        this.cl_ShopAddr = cl_ShopAddr;
    }

    public String getCl_ShopTel() {

        if (cl_ShopTel == null){
            return "";
        }
        return cl_ShopTel;
    }

    public void setCl_ShopTel(String cl_ShopTel) {
        this.cl_ShopTel = cl_ShopTel;
    }

    public String getCl_ShopName() {
        if (cl_ShopName == null){
            return "";
        }
        return cl_ShopName;
    }

    public void setCl_ShopName(String cl_ShopName) {
        this.cl_ShopName = cl_ShopName;
    }

    public String getCl_QrImage() {
        if (cl_QrImage == null){
            return "";
        }
        return cl_QrImage;
    }

    public void setCl_QrImage(String cl_QrImage) {
        this.cl_QrImage = cl_QrImage;
    }

    /**
     * Declared after its accessors. Java lets methods use a field wherever it is declared in the
     * class, so this order has no effect.
     */
    private String cl_QrImage;

    public String getCl_ShopCard() {
        if (cl_ShopCard == null){
            return "";
        }
        return cl_ShopCard;
    }

    public void setCl_ShopCard(String cl_ShopCard) {
        this.cl_ShopCard = cl_ShopCard;
    }

    /**
     * Same placement as cl_QrImage; it starts as null and reads as an empty string through its
     * getter.
     */
    private String cl_ShopCard;


    public String getCl_QueryPlaceholder() {

        if (cl_QueryPlaceholder == null){
            return "";
        }

        return cl_QueryPlaceholder;
    }

    public void setCl_QueryPlaceholder(String cl_QueryPlaceholder) {
        this.cl_QueryPlaceholder = cl_QueryPlaceholder;
    }

    private  String cl_QueryPlaceholder;


    private ArrayList<ClOrderListBean> cl_OrderList;


    /**
     * Returns a fresh empty list on each call while the field is null and does not store it, so
     * items added to that result are dropped. This differs from BossSecretBean and ShopMemberBean,
     * which keep the list they create.
     */
    public ArrayList<ClOrderListBean> getCl_OrderList() {
        if (cl_OrderList == null){
            return new ArrayList<>();
        }
        return cl_OrderList;
    }

    public void setCl_OrderList(ArrayList<ClOrderListBean> cl_OrderList) {
        this.cl_OrderList = cl_OrderList;
    }

    /**
     * Same null handling as getCl_OrderList: a new, unstored list when unset.
     */
    public ArrayList<ClShopAccountListBean> getCl_ShopAccountList() {
        if (cl_ShopAccountList == null){
            return new ArrayList<>();
        }
        return cl_ShopAccountList;
    }

    public void setCl_ShopAccountList(ArrayList<ClShopAccountListBean> cl_ShopAccountList) {
        this.cl_ShopAccountList = cl_ShopAccountList;
    }

    private  ArrayList<ClShopAccountListBean> cl_ShopAccountList;


    /**
     * The field and the nested class share the name cl_BannerList. Java keeps type names and
     * variable names apart, so the bare name in the generic argument means the class, while the
     * accessors write HomeInfo.cl_BannerList for the same type.
     */
    private ArrayList<cl_BannerList> cl_BannerList;

    public ArrayList<HomeInfo.cl_BannerList> getCl_BannerList() {

        if (cl_BannerList == null){
            return new ArrayList<>();
        }

        return cl_BannerList;
    }

    public void setCl_BannerList(ArrayList<HomeInfo.cl_BannerList> cl_BannerList) {

        this.cl_BannerList = cl_BannerList;
    }

    /**
     * Static, so banner items can be created without a HomeInfo instance.
     */
    public static class cl_BannerList{

        /**
         * cl_ImageUrl : Banner图片地址
         * cl_JumpType : 跳转类型
         * cl_AndroidUrl : 跳转Url Android
         */
        private String cl_Name;
        private String cl_ImageUrl;
        private String cl_JumpType;
        private String cl_AndroidUrl;
        private String cl_Param;

        public String getCl_Name() {

            if (cl_Name == null){
                return "";
            }
            return cl_Name;
        }

        public void setCl_Name(String cl_Name) {
            this.cl_Name = cl_Name;
        }

        public String getCl_ImageUrl() {
            if (cl_ImageUrl == null){
                return "";
            }
            return cl_ImageUrl;
        }

        public void setCl_ImageUrl(String cl_ImageUrl) {
            this.cl_ImageUrl = cl_ImageUrl;
        }

        public String getCl_JumpType() {
            if (cl_JumpType == null){
                return "";
            }
            return cl_JumpType;
        }

        public void setCl_JumpType(String cl_JumpType) {
            this.cl_JumpType = cl_JumpType;
        }

        public String getCl_AndroidUrl() {
            if (cl_AndroidUrl == null){
                return "";
            }
            return cl_AndroidUrl;
        }

        public void setCl_AndroidUrl(String cl_AndroidUrl) {
            this.cl_AndroidUrl = cl_AndroidUrl;
        }

        public String getCl_Param() {
            if (cl_Param == null){
                return "";
            }
            return cl_Param;
        }

        public void setCl_Param(String cl_Param) {
            this.cl_Param = cl_Param;
        }
    }




    public static  class  ClShopAccountListBean{
        /**
         * cl_CreateDate : 创建时间
         * cl_Text : 提示语
         */

        private String cl_CreateDate;
        private String cl_Text;

        public String getCl_CreateDate() {
            if (cl_CreateDate == null){
                return "";
            }
            return cl_CreateDate;
        }

        public void setCl_CreateDate(String cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_Text() {
            if (cl_Text == null){
                return "";
            }
            return cl_Text;
        }

        public void setCl_Text(String cl_Text) {
            this.cl_Text = cl_Text;
        }
    }

    /**
     * Only this nested type carries an id, and getId turns null into an empty string too. An id
     * the server left out therefore looks the same as one sent empty.
     */
    public static class ClOrderListBean {
        /**
         * cl_Text : 提示语
         * cl_PayDate : 支付时间
         */

        private String cl_Text;
        private String cl_PayDate;
        /*
        订单ID
         */
        private String id;

        public String getId() {

            if (id == null){
                return "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCl_Text() {
            if (cl_Text == null){
                return "";
            }
            return cl_Text;
        }

        public void setCl_Text(String cl_Text) {
            this.cl_Text = cl_Text;
        }

        public String getCl_PayDate() {

            if (cl_PayDate == null){
                return "";
            }
            return cl_PayDate;
        }

        public void setCl_PayDate(String cl_PayDate) {
            this.cl_PayDate = cl_PayDate;
        }
    }



}
