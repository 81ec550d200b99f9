/*
 * Holds a jump type, per-platform link strings, a parameter and display text as plain fields with
 * getters and setters.
 */
package cn.velderix.meiliba.boss.bean;

public class SearchBossBean {

    private String cl_JumpType;   //跳转类型
    private String cl_TargetUrlIos;  //ios跳转链接
    private String cl_AndroidUrl;  //android跳转链接
    private String cl_Param;       //跳转参数
    private String cl_ShowText;     //链接文本


    /**
     * The getters here return null for unset fields, unlike the matching getters in
     * HomeInfo.cl_BannerList, which return empty strings. Callers must check for null before using
     * these values.
     */
    public String getCl_JumpType() {
        return cl_JumpType;
    }

    public void setCl_JumpType(String cl_JumpType) {
        this.cl_JumpType = cl_JumpType;
    }

    public String getCl_TargetUrlIos() {
        return cl_TargetUrlIos;
    }

    public void setCl_TargetUrlIos(String cl_TargetUrlIos) {
        this.cl_TargetUrlIos = cl_TargetUrlIos;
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

    public String getCl_ShowText() {
        return cl_ShowText;
    }

    public void setCl_ShowText(String cl_ShowText) {
        this.cl_ShowText = cl_ShowText;
    }
}
