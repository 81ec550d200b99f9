/*
 * Wraps the order ID for a service order, kept as a string rather than a number, behind one getter
 * and setter.
 */
package cn.velderix.meiliba.data.model.service_order.order;

public class OrderServiceBean {

    /**
     * 订单ID
     */
    private String cl_OrderId;

    public String getCl_OrderId() {
        return cl_OrderId;
    }

    public void setCl_OrderId(String cl_OrderId) {
        this.cl_OrderId = cl_OrderId;
    }
}
