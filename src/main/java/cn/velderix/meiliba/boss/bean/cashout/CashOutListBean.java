/*
 * Holds a list of cash-out records: a total, an apply count, a summed amount as text and a list of
 * Draw entries. Each Draw has an id, a code, an account name, status and way codes with their
 * names, an amount as text, and a create time kept both as a long and as a string. Two getters
 * fill in defaults on read and write them back to the field: the draw list becomes an empty list
 * and the sum becomes "0.00". The Draw accessors only read or write their field.
 */
package cn.velderix.meiliba.boss.bean.cashout;

import java.util.ArrayList;

/**
 * @description: 提现列表
 */
public class CashOutListBean {
    /**
     * The total and the size of cl_DrawList are stored separately, and nothing here keeps them
     * equal.
     */
    private int cl_Total;
    private ArrayList<Draw> cl_DrawList;
    private int cl_ApplyCount;
    private String cl_SumMoney;

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }

    public ArrayList<CashOutListBean.Draw> getCl_DrawList() {
        // On a fresh bean the first read stores a new empty list, and later reads return that same
        // list, so added items persist. After setCl_DrawList(null), the next read creates a fresh
        // empty list.
        if (cl_DrawList == null)
            cl_DrawList = new ArrayList<>();
        return cl_DrawList;
    }

    public void setCl_DrawList(ArrayList<CashOutListBean.Draw> cl_DrawList) {
        this.cl_DrawList = cl_DrawList;
    }

    public int getCl_ApplyCount() {
        return cl_ApplyCount;
    }

    public void setCl_ApplyCount(int cl_ApplyCount) {
        this.cl_ApplyCount = cl_ApplyCount;
    }

    public String getCl_SumMoney() {
        // Both null and "" become "0.00", and the default is written back to the field, so this
        // getter changes state. For example, after setCl_SumMoney(null), both the getter and the
        // field hold "0.00". A blank string such as " " is not empty and is returned unchanged.
        if (cl_SumMoney == null || cl_SumMoney.isEmpty())
            cl_SumMoney = "0.00";
        return cl_SumMoney;
    }

    public void setCl_SumMoney(String cl_SumMoney) {
        this.cl_SumMoney = cl_SumMoney;
    }

    /**
     * This is a non-static inner class, so code outside the bean must create instances with
     * listBean.new Draw().
     */
    public class Draw {
        private long id;
        private String cl_Code;
        private String cl_ReceiveAccountName;
        private int cl_Status;
        private String cl_StatusName;
        private int cl_DeveiceWay;
        private String cl_DeveiceWayName;
        private String cl_Money;
        /**
         * The create time is kept both as a long and as a ready-made string; neither setter
         * derives one from the other, so changing one leaves the other as it was.
         */
        private long cl_CreateTime;
        private String cl_StrCreateTime;
        private int cl_CanRepeal;
        private String cl_DeveiceImage;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCl_Code() {
            return cl_Code;
        }

        public void setCl_Code(String cl_Code) {
            this.cl_Code = cl_Code;
        }

        public String getCl_ReceiveAccountName() {
            return cl_ReceiveAccountName;
        }

        public void setCl_ReceiveAccountName(String cl_ReceiveAccountName) {
            this.cl_ReceiveAccountName = cl_ReceiveAccountName;
        }

        public int getCl_Status() {
            return cl_Status;
        }

        public void setCl_Status(int cl_Status) {
            this.cl_Status = cl_Status;
        }

        public String getCl_StatusName() {
            return cl_StatusName;
        }

        public void setCl_StatusName(String cl_StatusName) {
            this.cl_StatusName = cl_StatusName;
        }

        public int getCl_DeveiceWay() {
            return cl_DeveiceWay;
        }

        public void setCl_DeveiceWay(int cl_DeveiceWay) {
            this.cl_DeveiceWay = cl_DeveiceWay;
        }

        public String getCl_DeveiceWayName() {
            return cl_DeveiceWayName;
        }

        public void setCl_DeveiceWayName(String cl_DeveiceWayName) {
            this.cl_DeveiceWayName = cl_DeveiceWayName;
        }

        public String getCl_Money() {
            return cl_Money;
        }

        public void setCl_Money(String cl_Money) {
            this.cl_Money = cl_Money;
        }

        public long getCl_CreateTime() {
            return cl_CreateTime;
        }

        public void setCl_CreateTime(long cl_CreateTime) {
            this.cl_CreateTime = cl_CreateTime;
        }

        public String getCl_StrCreateTime() {
            return cl_StrCreateTime;
        }

        public void setCl_StrCreateTime(String cl_StrCreateTime) {
            this.cl_StrCreateTime = cl_StrCreateTime;
        }

        public int getCl_CanRepeal() {
            return cl_CanRepeal;
        }

        public void setCl_CanRepeal(int cl_CanRepeal) {
            this.cl_CanRepeal = cl_CanRepeal;
        }

        public String getCl_DeveiceImage() {
            return cl_DeveiceImage;
        }

        public void setCl_DeveiceImage(String cl_DeveiceImage) {
            this.cl_DeveiceImage = cl_DeveiceImage;
        }

    }
}
