package cn.velderix.meiliba.boss.bean.cashout;

/**
 * One cash-out status option (GET DrawMoney/mlbShop_GetDrawMoneyStatus), handed to
 * ICashOutListView.onGetCashOutStatusListSuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class CashOutStatusBean {
}
