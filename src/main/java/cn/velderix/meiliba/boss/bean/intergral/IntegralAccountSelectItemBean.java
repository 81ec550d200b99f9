/*
 * Holds one selectable entry: two strings, two ints and a selected flag, each with a plain getter
 * and setter.
 */
package cn.velderix.meiliba.boss.bean.intergral;

public class IntegralAccountSelectItemBean {
    private String cl_Text;
    private String cl_GiveIntegral;
    private int cl_Recommend;
    private int cl_ParamValue;

    /**
     * Starts false on every new instance until setSelected(true) is called. Nothing here clears
     * the flag on other entries of the same list, so keeping a single choice is up to the caller.
     */
    private boolean selected;

    public String getCl_Text() {
        return cl_Text;
    }

    public void setCl_Text(String cl_Text) {
        this.cl_Text = cl_Text;
    }

    public String getCl_GiveIntegral() {
        return cl_GiveIntegral;
    }

    public void setCl_GiveIntegral(String cl_GiveIntegral) {
        this.cl_GiveIntegral = cl_GiveIntegral;
    }

    public int getCl_Recommend() {
        return cl_Recommend;
    }

    public void setCl_Recommend(int cl_Recommend) {
        this.cl_Recommend = cl_Recommend;
    }

    public int getCl_ParamValue() {
        return cl_ParamValue;
    }

    public void setCl_ParamValue(int cl_ParamValue) {
        this.cl_ParamValue = cl_ParamValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
