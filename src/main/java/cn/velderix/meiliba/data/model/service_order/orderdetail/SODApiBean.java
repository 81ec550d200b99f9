/*
 * Holds a jump target for the order detail screen: a jump type, an iOS and an Android address, a
 * parameter string and a reload flag, each read and written through plain accessors.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

public class SODApiBean {


    /**
     * 跳转类型
     */
    private String cl_JumpType;

    /**
     * Ios跳转地址
     */
    private String cl_IosUrl;

    /**
     * Android跳转地址
     */
    private String cl_AndroidUrl;

    /**
     * 参数
     */
    private String cl_Param;

    /**
     * 是否需要重新加载
     */
    private boolean cl_NeedReLoad;

    public String getCl_JumpType() {
        return cl_JumpType;
    }

    public void setCl_JumpType(String cl_JumpType) {
        this.cl_JumpType = cl_JumpType;
    }

    public String getCl_IosUrl() {
        return cl_IosUrl;
    }

    public void setCl_IosUrl(String cl_IosUrl) {
        this.cl_IosUrl = cl_IosUrl;
    }

    public String getCl_AndroidUrl() {
        return cl_AndroidUrl;
    }

    public void setCl_AndroidUrl(String cl_AndroidUrl) {
        this.cl_AndroidUrl = cl_AndroidUrl;
    }

    public String getCl_Param() {
        return cl_Param;
    }

    public void setCl_Param(String cl_Param) {
        this.cl_Param = cl_Param;
    }

    /**
     * Uses the is prefix because the field is a boolean; it stays false until set, so a bean that
     * never received the flag reports no reload.
     */
    public boolean isCl_NeedReLoad() {
        return cl_NeedReLoad;
    }

    public void setCl_NeedReLoad(boolean cl_NeedReLoad) {
        this.cl_NeedReLoad = cl_NeedReLoad;
    }
}
