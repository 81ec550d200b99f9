/*
 * Holds one banner: a numeric id, an image URL, a jump type, separate iOS and Android target
 * strings and a parameter string. Only plain accessors are present, so nothing here picks between
 * the two target fields; that choice falls to whatever reads the bean.
 */
package cn.velderix.meiliba.data.model.community;

public class CommunityBannerBean {
    private long id;
    private String cl_ImageUrl;
    /**
     * Kept as a String, not an int, so any check against it must use string equality.
     */
    private String cl_JumpType;
    private String cl_TargetUrlIos;
    private String cl_AndroidUrl;
    private String cl_Param;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCl_ImageUrl() {
        return cl_ImageUrl;
    }

    public void setCl_ImageUrl(String cl_ImageUrl) {
        this.cl_ImageUrl = cl_ImageUrl;
    }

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
}
