/*
 * Holds one entry of a function list: an id, logo, name, description, open flag, SODButtonBean and
 * validity text. Each String getter maps a null field to an empty string without storing it. The
 * button configuration getter returns the field as it is and can return null.
 */
package cn.velderix.meiliba.boss.bean.payFunction;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

public class PayFunctionList {

    private int id;//功能id
    private String cl_Logo;//功能logo
    private String cl_Name;//功能名称
    private String cl_Describe;//功能描述
    private int cl_IsOpen;//是否开通
    private SODButtonBean cl_ButtonConfig;//按钮配置
    private String cl_EndText;//开通的有效期提示

    /**
     * Falls back to an empty string, so a caller can show the text without checking for null even
     * when the field was never set.
     */
    public String getCl_EndText() {
        if(cl_EndText==null){
            return "";
        }
        return cl_EndText;
    }

    public void setCl_EndText(String cl_EndText) {
        this.cl_EndText = cl_EndText;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCl_Logo() {
        if(cl_Logo==null){
            return "";
        }
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public String getCl_Name() {
        if(cl_Name==null){
            return "";
        }
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Describe() {
        if(cl_Describe==null){
            return "";
        }
        return cl_Describe;
    }

    public void setCl_Describe(String cl_Describe) {
        this.cl_Describe = cl_Describe;
    }

    public int getCl_IsOpen() {
        return cl_IsOpen;
    }

    public void setCl_IsOpen(int cl_IsOpen) {
        this.cl_IsOpen = cl_IsOpen;
    }

    /**
     * Has no null guard, so this returns null when the setter was never called or was given null.
     */
    public SODButtonBean getCl_ButtonConfig() {
        return cl_ButtonConfig;
    }

    public void setCl_ButtonConfig(SODButtonBean cl_ButtonConfig) {
        this.cl_ButtonConfig = cl_ButtonConfig;
    }

}
