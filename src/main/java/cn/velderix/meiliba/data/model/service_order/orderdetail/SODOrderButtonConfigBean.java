/*
 * Groups the order action buttons with the background color of their area; the button list getter
 * creates an empty list on first access.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

import java.util.ArrayList;

public class SODOrderButtonConfigBean {

    /**
     * 背景颜色
     */
    private String cl_BgColor;
    /**
     * 按钮信息
     */
    private ArrayList<SODButtonBean> cl_OrderButtonList;

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }

    /**
     * Returns the stored list itself, creating and keeping an empty one when null, so it never
     * returns null and changes made to the result change this bean.
     */
    public ArrayList<SODButtonBean> getCl_OrderButtonList() {
        if (cl_OrderButtonList == null) {
            cl_OrderButtonList = new ArrayList<>();
        }
        return cl_OrderButtonList;
    }

    public void setCl_OrderButtonList(ArrayList<SODButtonBean> cl_OrderButtonList) {
        this.cl_OrderButtonList = cl_OrderButtonList;
    }
}
