/*
 * Holds two strings and a double at the top level, two lists of IntegralAccountSelectItemBean
 * entries, a string array and one more string, each with a getter and setter. The two list getters
 * create and keep an empty list on first read, so callers can add to what they get back. The array
 * getter has no such guard.
 */
package cn.velderix.meiliba.boss.bean.intergral;

import java.util.ArrayList;

public class IntegralAccountBean {
    private String cl_Integral;
    private String cl_IntegralText;
    private double cl_DrawMoney;
    private ArrayList<IntegralAccountSelectItemBean> cl_RechargeMoneyConfig;
    private ArrayList<IntegralAccountSelectItemBean> cl_GiveMoneyConfig;
    private String[] cl_Rule;
    private String cl_TitleMark;

    public String getCl_TitleMark() {
        return cl_TitleMark;
    }

    public void setCl_TitleMark(String cl_TitleMark) {
        this.cl_TitleMark = cl_TitleMark;
    }

    public String getCl_Integral() {
        return cl_Integral;
    }

    public void setCl_Integral(String cl_Integral) {
        this.cl_Integral = cl_Integral;
    }

    public String getCl_IntegralText() {
        return cl_IntegralText;
    }

    public void setCl_IntegralText(String cl_IntegralText) {
        this.cl_IntegralText = cl_IntegralText;
    }

    public double getCl_DrawMoney() {
        return cl_DrawMoney;
    }

    public void setCl_DrawMoney(double cl_DrawMoney) {
        this.cl_DrawMoney = cl_DrawMoney;
    }

    /**
     * When the field is null, this stores a new empty list in it. Repeated calls then return the
     * same list object, and items added to it stay in this bean until a setter call replaces or
     * nulls the field.
     */
    public ArrayList<IntegralAccountSelectItemBean> getCl_RechargeMoneyConfig() {
        if (cl_RechargeMoneyConfig == null){
            cl_RechargeMoneyConfig = new ArrayList<>();
        }
        return cl_RechargeMoneyConfig;
    }

    public void setCl_RechargeMoneyConfig(ArrayList<IntegralAccountSelectItemBean> cl_RechargeMoneyConfig) {
        this.cl_RechargeMoneyConfig = cl_RechargeMoneyConfig;
    }

    /**
     * Follows the same lazy rule as the recharge list: the first read of a null field stores an
     * empty list, so this getter never returns null.
     */
    public ArrayList<IntegralAccountSelectItemBean> getCl_GiveMoneyConfig() {
        if (cl_GiveMoneyConfig == null){
            cl_GiveMoneyConfig = new ArrayList<>();
        }
        return cl_GiveMoneyConfig;
    }

    public void setCl_GiveMoneyConfig(ArrayList<IntegralAccountSelectItemBean> cl_GiveMoneyConfig) {
        this.cl_GiveMoneyConfig = cl_GiveMoneyConfig;
    }

    /**
     * Unlike the list getters, this returns null when no array was set, so callers must check for
     * null before reading its length.
     */
    public String[] getCl_Rule() {
        return cl_Rule;
    }

    public void setCl_Rule(String[] cl_Rule) {
        this.cl_Rule = cl_Rule;
    }
}
