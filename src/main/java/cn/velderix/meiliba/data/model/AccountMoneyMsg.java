package cn.velderix.meiliba.data.model;

/**
 * Account balance reply of the legacy Api.get_accountsmoney call: the account's id (sent back
 * with a balance payment) and its balance (美丽币).
 */
public class AccountMoneyMsg {

    private String id;
    private double cl_Money;

    public String getId() {
        return id;
    }

    public double getCl_Money() {
        return cl_Money;
    }
}
