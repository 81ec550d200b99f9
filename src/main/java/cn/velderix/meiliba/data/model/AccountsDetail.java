/*
 * Holds a list of account balance movements together with a dictionary list, as plain data with
 * getters and setters and no other logic. Each AccountsDetailsBean records one movement: an
 * amount, a type string, the balance before and after, and a creation time as a long. Nothing is
 * validated or computed, so every field stays null or zero until its setter runs.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class AccountsDetail {

    /**
     * Set independently of accountsDetails and never derived from its size, so the two can differ;
     * callers must not assume total equals the list size.
     */
    private int total;
    private List<AccountsDetailsBean> accountsDetails;
    /**
     * Reuses the Parcelable CommonDicList type, unlike CommentInfo and BespeakOderInfo, which
     * declare their own nested dictionary beans.
     */
    private List<CommonDicList> dicList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AccountsDetailsBean> getAccountsDetails() {
        return accountsDetails;
    }

    public void setAccountsDetails(List<AccountsDetailsBean> accountsDetails) {
        this.accountsDetails = accountsDetails;
    }

    public List<CommonDicList> getDicList() {
        return dicList;
    }

    public void setDicList(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }

    public static class AccountsDetailsBean {

        private String cl_AccountId;
        private float cl_Money;
        private String cl_Type;
        private float cl_BeginMoney;
        private float cl_EndMoney;
        private long cl_CreateDate;
        private String id;

        public String getCl_AccountId() {
            return cl_AccountId;
        }

        public void setCl_AccountId(String cl_AccountId) {
            this.cl_AccountId = cl_AccountId;
        }

        public float getCl_Money() {
            return cl_Money;
        }

        public void setCl_Money(float cl_Money) {
            this.cl_Money = cl_Money;
        }

        public String getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
        }

        public float getCl_BeginMoney() {
            return cl_BeginMoney;
        }

        public void setCl_BeginMoney(float cl_BeginMoney) {
            this.cl_BeginMoney = cl_BeginMoney;
        }

        public float getCl_EndMoney() {
            return cl_EndMoney;
        }

        public void setCl_EndMoney(float cl_EndMoney) {
            this.cl_EndMoney = cl_EndMoney;
        }

        public long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }


}
