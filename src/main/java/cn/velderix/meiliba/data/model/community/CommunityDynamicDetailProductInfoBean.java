/*
 * Holds one product linked to a post: its id, name, description, current price, a photo, and jump
 * data split into a jump type, an iOS target, an Android target and a parameter. Every field is a
 * String with a plain getter and setter and no checks, so each reads as null until set.
 */
package cn.velderix.meiliba.data.model.community;

public class CommunityDynamicDetailProductInfoBean {

    /**
     * The id is a String here, while the post models in this package use long ids, so mixing them
     * needs a conversion.
     */
    private String cl_ProId;
    private String cl_Name;
    private String cl_Description;
    /**
     * The price is a String, so arithmetic or sorting on it needs parsing first; string order
     * would put "10" before "9".
     */
    private String cl_CurrentPrice;
    private String cl_ContentPhoto;
    /**
     * These four jump fields have the same names and String types as those in CommunityBannerBean.
     */
    private String cl_JumpType;
    private String cl_TargetUrlIos;
    private String cl_AndroidUrl;
    private String cl_Param;

    public String getCl_ProId() {
        return cl_ProId;
    }

    public void setCl_ProId(String cl_ProId) {
        this.cl_ProId = cl_ProId;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Description() {
        return cl_Description;
    }

    public void setCl_Description(String cl_Description) {
        this.cl_Description = cl_Description;
    }

    public String getCl_CurrentPrice() {
        return cl_CurrentPrice;
    }

    public void setCl_CurrentPrice(String cl_CurrentPrice) {
        this.cl_CurrentPrice = cl_CurrentPrice;
    }

    public String getCl_ContentPhoto() {
        return cl_ContentPhoto;
    }

    public void setCl_ContentPhoto(String cl_ContentPhoto) {
        this.cl_ContentPhoto = cl_ContentPhoto;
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
