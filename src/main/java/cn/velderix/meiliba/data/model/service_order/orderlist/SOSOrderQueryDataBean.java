/*
 * Flat holder of one query entry: nine strings and one int, each with a getter and a setter that
 * store and return the value unchanged. There is no lazy creation, validation or copying, so unset
 * strings read as null.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

public class SOSOrderQueryDataBean {
    private String cl_Value;
    private String cl_Name;
    private String cl_Key;
    /**
     * Primitive int, so 0 when never set; a reader cannot tell an unset value from an explicit 0.
     */
    private int cl_Default;
    private String cl_CreateType;
    private String cl_BgColor;
    /**
     * cl_Color, cl_CheckedColor, cl_BgColor and cl_CheckedBgColor are four independent strings;
     * nothing here picks between the plain pair and the checked pair.
     */
    private String cl_Color;
    private String cl_CheckedColor;
    private String cl_CheckedBgColor;
    private String cl_Placeholder;


    public String getCl_Value() {
        return cl_Value;
    }

    public void setCl_Value(String cl_Value) {
        this.cl_Value = cl_Value;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Key() {
        return cl_Key;
    }

    public void setCl_Key(String cl_Key) {
        this.cl_Key = cl_Key;
    }

    public int getCl_Default() {
        return cl_Default;
    }

    public void setCl_Default(int cl_Default) {
        this.cl_Default = cl_Default;
    }

    public String getCl_CreateType() {
        return cl_CreateType;
    }

    public void setCl_CreateType(String cl_CreateType) {
        this.cl_CreateType = cl_CreateType;
    }

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }

    public String getCl_Color() {
        return cl_Color;
    }

    public void setCl_Color(String cl_Color) {
        this.cl_Color = cl_Color;
    }

    public String getCl_CheckedColor() {
        return cl_CheckedColor;
    }

    public void setCl_CheckedColor(String cl_CheckedColor) {
        this.cl_CheckedColor = cl_CheckedColor;
    }

    public String getCl_CheckedBgColor() {
        return cl_CheckedBgColor;
    }

    public void setCl_CheckedBgColor(String cl_CheckedBgColor) {
        this.cl_CheckedBgColor = cl_CheckedBgColor;
    }

    public String getCl_Placeholder() {
        return cl_Placeholder;
    }

    public void setCl_Placeholder(String cl_Placeholder) {
        this.cl_Placeholder = cl_Placeholder;
    }
}
