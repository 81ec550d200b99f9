/*
 * Holds one status entry: a SODButtonBean, a checked flag, a value string and cl_ChekedColor, each
 * stored and returned unchanged with no defaults or checks.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

public class SOLOrderStatusListBean {
    private SODButtonBean cl_Text;
    /**
     * Primitive, so false until setCl_IsChecked(true) is called.
     */
    private boolean cl_IsChecked;
    private String cl_Value;
    private String cl_ChekedColor;

    public SODButtonBean getCl_Text() {
        return cl_Text;
    }

    public void setCl_Text(SODButtonBean cl_Text) {
        this.cl_Text = cl_Text;
    }

    public String getCl_Value() {
        return cl_Value;
    }

    public void setCl_Value(String cl_Value) {
        this.cl_Value = cl_Value;
    }

    public String getCl_ChekedColor() {
        return cl_ChekedColor;
    }

    public void setCl_ChekedColor(String cl_ChekedColor) {
        this.cl_ChekedColor = cl_ChekedColor;
    }

    public boolean isCl_IsChecked() {
        return cl_IsChecked;
    }

    public void setCl_IsChecked(boolean cl_IsChecked) {
        this.cl_IsChecked = cl_IsChecked;
    }

}
