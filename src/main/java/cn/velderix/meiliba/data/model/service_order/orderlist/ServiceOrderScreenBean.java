/*
 * Holds a background color, a list of SODButtonBean and a list of SOSOrderQueryListBean. Both list
 * getters create and keep an empty list on first access when the field is null, so callers can
 * iterate or add without a null check.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

import java.util.ArrayList;

/**
 * 服务订单列表   筛选数据schema
 */

public class ServiceOrderScreenBean {
    private String cl_BgColor;
    private ArrayList<SODButtonBean> cl_ButtonList;
    private ArrayList<SOSOrderQueryListBean> cl_OrderQueryList;

    /**
     * The returned list is the field itself, so adding or removing through it changes the bean.
     */
    public ArrayList<SOSOrderQueryListBean> getCl_OrderQueryList() {
        if(cl_OrderQueryList == null){
            cl_OrderQueryList = new ArrayList<>();
        }

        return cl_OrderQueryList;
    }

    public void setCl_OrderQueryList(ArrayList<SOSOrderQueryListBean> cl_OrderQueryList) {
        this.cl_OrderQueryList = cl_OrderQueryList;
    }

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }

    public ArrayList<SODButtonBean> getCl_ButtonList() {
        if(cl_ButtonList == null){
            cl_ButtonList = new ArrayList<>();
        }
        return cl_ButtonList;
    }

    public void setCl_ButtonList(ArrayList<SODButtonBean> cl_ButtonList) {
        this.cl_ButtonList = cl_ButtonList;
    }
}
