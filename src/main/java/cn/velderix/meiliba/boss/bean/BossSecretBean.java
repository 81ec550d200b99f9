/*
 * Carries one user's identity, contact, payment and bank fields, plus a list of bank code and name
 * pairs, all as mutable fields with getters and setters. The String getters return null when a
 * field was never set, so callers must check for null themselves. Only the bank list getter
 * substitutes a default.
 */
package cn.velderix.meiliba.boss.bean;

import java.util.ArrayList;

public class BossSecretBean {
    /**
     * Primitive long, so it reads 0 until set rather than null.
     */
    private long cl_UserId;
    /**
     * Kept apart from cl_UserId; nothing in this class links the two values.
     */
    private String id;
    private String cl_UserName;
    private String cl_RealName;
    private String cl_IdentityNo;
    private String cl_WeChatAccount;
    private String cl_AlipayAccount;
    /**
     * Separate from the cl_BankCode inside each Bank entry; setting one leaves the other
     * unchanged.
     */
    private String cl_BankCode;
    //银行地址
    private String cl_BankBelong;
    //开户类型
    private String cl_BankType;
    private String cl_TelPhone;
    private String cl_WeChatOpenId;
    private String cl_BankTypeCode;
    private ArrayList<Bank> cl_BankList;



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

    public long getCl_UserId() {
        return cl_UserId;
    }

    public void setCl_UserId(long cl_UserId) {
        this.cl_UserId = cl_UserId;
    }

    public String getCl_RealName() {
        return cl_RealName;
    }

    public void setCl_RealName(String cl_RealName) {
        this.cl_RealName = cl_RealName;
    }

    public String getCl_IdentityNo() {
        return cl_IdentityNo;
    }

    public void setCl_IdentityNo(String cl_IdentityNo) {
        this.cl_IdentityNo = cl_IdentityNo;
    }

    public String getCl_WeChatAccount() {
        return cl_WeChatAccount;
    }

    public void setCl_WeChatAccount(String cl_WeChatAccount) {
        this.cl_WeChatAccount = cl_WeChatAccount;
    }

    public String getCl_AlipayAccount() {
        return cl_AlipayAccount;
    }

    public void setCl_AlipayAccount(String cl_AlipayAccount) {
        this.cl_AlipayAccount = cl_AlipayAccount;
    }

    public String getCl_BankCode() {
        return cl_BankCode;
    }

    public void setCl_BankCode(String cl_BankCode) {
        this.cl_BankCode = cl_BankCode;
    }

    public String getCl_BankBelong() {
        return cl_BankBelong;
    }

    public void setCl_BankBelong(String cl_BankBelong) {
        this.cl_BankBelong = cl_BankBelong;
    }

    public String getCl_BankType() {
        return cl_BankType;
    }

    public void setCl_BankType(String cl_BankType) {
        this.cl_BankType = cl_BankType;
    }

    public String getCl_WeChatOpenId() {
        return cl_WeChatOpenId;
    }

    public void setCl_WeChatOpenId(String cl_WeChatOpenId) {
        this.cl_WeChatOpenId = cl_WeChatOpenId;
    }

    public String getCl_TelPhone() {
        return cl_TelPhone;
    }

    public void setCl_TelPhone(String cl_TelPhone) {
        this.cl_TelPhone = cl_TelPhone;
    }

    public String getCl_BankTypeCode() {
        return cl_BankTypeCode;
    }

    public void setCl_BankTypeCode(String cl_BankTypeCode) {
        this.cl_BankTypeCode = cl_BankTypeCode;
    }

    /**
     * On the first call with no list set, this creates an empty list and stores it, so later calls
     * return the same list and items added through it are kept. A null passed to setCl_BankList is
     * replaced again on the next call.
     */
    public ArrayList<Bank> getCl_BankList() {

        if (cl_BankList == null){
            cl_BankList = new ArrayList<>();
        }

        return cl_BankList;
    }

    public void setCl_BankList(ArrayList<Bank> cl_BankList) {
        this.cl_BankList = cl_BankList;
    }

    /**
     * Inner class without static, so each Bank holds a reference to an enclosing BossSecretBean
     * and must be created through an instance, as in bean.new Bank().
     */
    public class Bank{
        private String cl_BankCode;
        private String cl_BankName;

        public String getCl_BankCode() {
            return cl_BankCode;
        }

        public void setCl_BankCode(String cl_BankCode) {
            this.cl_BankCode = cl_BankCode;
        }

        public String getCl_BankName() {
            return cl_BankName;
        }

        public void setCl_BankName(String cl_BankName) {
            this.cl_BankName = cl_BankName;
        }
    }

}
