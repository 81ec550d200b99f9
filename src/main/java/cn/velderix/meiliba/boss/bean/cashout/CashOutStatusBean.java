package cn.velderix.meiliba.boss.bean.cashout;

/**
 * One cash-out status option (GET DrawMoney/mlbShop_GetDrawMoneyStatus), handed to
 * ICashOutListView.onGetCashOutStatusListSuccessed: the status the list filters by (0 for every
 * status) and its name for the tab.
 */
public class CashOutStatusBean {
    private int cl_Status;
    private String cl_StatusName;

    public int getCl_Status() {
        return cl_Status;
    }

    public String getCl_StatusName() {
        return cl_StatusName;
    }
}
