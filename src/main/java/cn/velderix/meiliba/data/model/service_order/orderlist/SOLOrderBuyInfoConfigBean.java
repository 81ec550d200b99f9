/*
 * Plain holder of one buy-info entry: a background color string, a size flag and two SODButtonBean
 * references, all stored and returned as given with no defaults or copying.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

public class SOLOrderBuyInfoConfigBean {
    private String cl_BgColor;
    /**
     * Primitive, so false when never set; it is read through getCl_IsBigSize rather than an
     * is-prefixed getter.
     */
    private boolean cl_IsBigSize;

    private SODButtonBean cl_ContextConfig;
    private SODButtonBean cl_PriceConfig;
    public SODButtonBean getCl_ContextConfig() {
        return cl_ContextConfig;
    }

    public void setCl_ContextConfig(SODButtonBean cl_ContextConfig) {
        this.cl_ContextConfig = cl_ContextConfig;
    }

    public SODButtonBean getCl_PriceConfig() {
        return cl_PriceConfig;
    }

    public void setCl_PriceConfig(SODButtonBean cl_PriceConfig) {
        this.cl_PriceConfig = cl_PriceConfig;
    }

    public boolean getCl_IsBigSize() {
        return cl_IsBigSize;
    }

    public void setCl_IsBigSize(boolean cl_IsBigSize) {
        this.cl_IsBigSize = cl_IsBigSize;
    }

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }
}
