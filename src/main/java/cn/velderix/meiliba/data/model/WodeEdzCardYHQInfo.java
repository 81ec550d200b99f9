package cn.velderix.meiliba.data.model;

/**
 * One coupon entry of a member card; amount is the count as text.
 */
public class WodeEdzCardYHQInfo {
    private String title;
    private String amount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
