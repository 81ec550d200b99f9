/*
 * Top-level holder for an order list: a background color, a total count, one SOLHeadConfigBean and
 * two lists, one of SOLOrderStatusListBean and one of SOLOrderListBean. The two list getters
 * create and store an empty list when the field is null; cl_HeadConfig has no such default and may
 * be null.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

import java.util.ArrayList;

public class ServiceOrderListBean {
    private String cl_BgColor;

    /**
     * Primitive, so 0 when never set; nothing here ties it to the size of cl_OrderList.
     */
    private int cl_Total;

    private SOLHeadConfigBean cl_HeadConfig;
    private ArrayList<SOLOrderStatusListBean> cl_OrderStatusList;
    private ArrayList<SOLOrderListBean> cl_OrderList;

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }

    public SOLHeadConfigBean getCl_HeadConfig() {
        return cl_HeadConfig;
    }

    public void setCl_HeadConfig(SOLHeadConfigBean cl_HeadConfig) {
        this.cl_HeadConfig = cl_HeadConfig;
    }

    public ArrayList<SOLOrderStatusListBean> getCl_OrderStatusList() {
        if(cl_OrderStatusList == null){
            cl_OrderStatusList = new ArrayList<>();
        }
        return cl_OrderStatusList;
    }

    public void setCl_OrderStatusList(ArrayList<SOLOrderStatusListBean> cl_OrderStatusList) {
        this.cl_OrderStatusList = cl_OrderStatusList;
    }

    public ArrayList<SOLOrderListBean> getCl_OrderList() {
        if(cl_OrderList == null){
            cl_OrderList = new ArrayList<>();
        }
        return cl_OrderList;
    }

    public void setCl_OrderList(ArrayList<SOLOrderListBean> cl_OrderList) {
        this.cl_OrderList = cl_OrderList;
    }

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }
}
