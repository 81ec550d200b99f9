package cn.velderix.meiliba.data.model;

/**
 * Reply to placing a service order; orderId opens the pay screen.
 */
public class CommitOrderResult {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
