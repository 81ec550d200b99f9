/*
 * Carries one boolean, read through isOrderIsEnd, which stays false until setOrderIsEnd(true) is
 * called.
 */
package cn.velderix.meiliba.data.model;

public class ActiveOrderDetails {
    private boolean orderIsEnd;

    public boolean isOrderIsEnd() {
        return orderIsEnd;
    }

    public void setOrderIsEnd(boolean orderIsEnd) {
        this.orderIsEnd = orderIsEnd;
    }
}
