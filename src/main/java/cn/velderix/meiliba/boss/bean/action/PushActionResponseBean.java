/*
 * Carries the result of a push as a boolean flag, an int count and a confirm text, each with a
 * getter and setter that only read or write it; unset fields keep Java's defaults of false, 0 and
 * null.
 */
package cn.velderix.meiliba.boss.bean.action;

/**
 * @description: 推入活动返回值实体
 */
public class PushActionResponseBean {
    private boolean cl_IsPush;
    private int cl_SurplusNum;
    private String cl_ConfirmText;

    public boolean isCl_IsPush() {
        return cl_IsPush;
    }

    public void setCl_IsPush(boolean cl_IsPush) {
        this.cl_IsPush = cl_IsPush;
    }

    public int getCl_SurplusNum() {
        return cl_SurplusNum;
    }

    public void setCl_SurplusNum(int cl_SurplusNum) {
        this.cl_SurplusNum = cl_SurplusNum;
    }

    public String getCl_ConfirmText() {
        return cl_ConfirmText;
    }

    public void setCl_ConfirmText(String cl_ConfirmText) {
        this.cl_ConfirmText = cl_ConfirmText;
    }
}
