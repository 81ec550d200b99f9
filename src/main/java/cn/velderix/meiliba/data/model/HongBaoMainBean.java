/*
 * Holds a detail count and one nested Account, which carries the user, an amount, a remark, a
 * creation time and a list of HongBaoListBean entries. getAccount and getCl_DetailList never
 * return null, because each creates and stores an empty object the first time it finds none.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

public class HongBaoMainBean {
    protected int detailTotal;
    protected Account account;

    /**
     * Reading changes state: a null account is replaced by a new stored instance, so even after
     * setAccount(null) the next call returns a fresh, empty Account.
     */
    public Account getAccount() {
        if (account == null) {
            account = new Account();
        }
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public int getDetailTotal() {
        return detailTotal;
    }

    public void setDetailTotal(int detailTotal) {
        this.detailTotal = detailTotal;
    }

    /**
     * Account is a non-static inner class, so every instance is tied to an enclosing
     * HongBaoMainBean; getAccount builds its instance from that enclosing bean.
     */
    public class Account {

        protected int id;
        protected int cl_UserId;
        protected String cl_UserName;
        protected float cl_Money;
        protected long cl_CreateDate;
        protected String cl_Remark;
        protected ArrayList<HongBaoListBean> cl_DetailList;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public float getCl_Money() {
            return cl_Money;
        }

        public void setCl_Money(float cl_Money) {
            this.cl_Money = cl_Money;
        }

        public long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_Remark() {
            return cl_Remark;
        }

        public void setCl_Remark(String cl_Remark) {
            this.cl_Remark = cl_Remark;
        }

        /**
         * A missing list becomes a new empty ArrayList kept in the field, so items a caller adds
         * to the returned list stay in this Account.
         */
        public ArrayList<HongBaoListBean> getCl_DetailList() {
            if (cl_DetailList == null) {
                cl_DetailList = new ArrayList<>();
            }
            return cl_DetailList;
        }

        public void setCl_DetailList(ArrayList<HongBaoListBean> cl_DetailList) {
            this.cl_DetailList = cl_DetailList;
        }


    }
}
