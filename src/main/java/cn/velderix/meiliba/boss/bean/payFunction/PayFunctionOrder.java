/*
 * Wraps a single order id string whose getter returns an empty string in place of null.
 */
package cn.velderix.meiliba.boss.bean.payFunction;

public class PayFunctionOrder {
    private String cl_OrderId;

    public String getCl_OrderId() {
        if(cl_OrderId==null){
            return "";
        }
        return cl_OrderId;
    }

    public void setCl_OrderId(String cl_OrderId) {
        this.cl_OrderId = cl_OrderId;
    }
}
