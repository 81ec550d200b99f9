/*
 * Holds one row of cash-out detail: a title and a value, each paired with a color string, all kept
 * as plain strings with getters and setters that only read or write their field.
 */
package cn.velderix.meiliba.boss.bean.cashout;

/**
 * @description: 提现详情
 */
public class CashOutDetailBean {
    private String cl_TitleName;
    private String cl_TitleColor;
    private String cl_Value;
    private String cl_ValueColor;

    public String getCl_TitleName() {
        return cl_TitleName;
    }

    public void setCl_TitleName(String cl_TitleName) {
        this.cl_TitleName = cl_TitleName;
    }

    public String getCl_TitleColor() {
        return cl_TitleColor;
    }

    public void setCl_TitleColor(String cl_TitleColor) {
        this.cl_TitleColor = cl_TitleColor;
    }

    public String getCl_Value() {
        return cl_Value;
    }

    public void setCl_Value(String cl_Value) {
        this.cl_Value = cl_Value;
    }

    public String getCl_ValueColor() {
        return cl_ValueColor;
    }

    public void setCl_ValueColor(String cl_ValueColor) {
        this.cl_ValueColor = cl_ValueColor;
    }
}
