package cn.velderix.meiliba.data.model;

/**
 * One service item of a member card. buyAmount and amount are text, shown as "amount/buyAmount".
 */
public class CardProject {
    private String title;
    private String buyAmount;
    private String amount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
