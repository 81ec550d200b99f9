/*
 * Holds the detail of an action as plain properties: whether it can be used and its confirm text,
 * which buttons to show, the share link, title, text and image, a remaining push count, and a list
 * of nested InfoImage entries. Every accessor only reads or writes its own field, except
 * getCl_InfoList, which creates the list on first read so it never returns null. No method calls
 * another, and no call order is required.
 */
package cn.velderix.meiliba.boss.bean.action;

import java.util.ArrayList;

/**
 * @description: 活动详情实体类
 */
public class ActionDetailBean {
    private boolean cl_CanUse;
    private String cl_ConfirmText;
    private boolean cl_ShowPushBtn;
    private boolean cl_ShowShareBtn;
    private String cl_ShareUrl;
    private String cl_ShareTitle;
    private String cl_ShareContext;
    private String cl_ShareImage;
    /**
     * A plain int that is 0 until set; the setter stores any value as given, negative ones
     * included.
     */
    private int cl_SurplusPushCount;
    private ArrayList<InfoImage> cl_InfoList;

    public int getCl_SurplusPushCount() {
        return cl_SurplusPushCount;
    }

    public void setCl_SurplusPushCount(int cl_SurplusPushCount) {
        this.cl_SurplusPushCount = cl_SurplusPushCount;
    }

    public boolean isCl_CanUse() {
        return cl_CanUse;
    }

    public void setCl_CanUse(boolean cl_CanUse) {
        this.cl_CanUse = cl_CanUse;
    }

    public String getCl_ConfirmText() {
        return cl_ConfirmText;
    }

    public void setCl_ConfirmText(String cl_ConfirmText) {
        this.cl_ConfirmText = cl_ConfirmText;
    }

    public boolean isCl_ShowPushBtn() {
        return cl_ShowPushBtn;
    }

    public void setCl_ShowPushBtn(boolean cl_ShowPushBtn) {
        this.cl_ShowPushBtn = cl_ShowPushBtn;
    }

    public boolean isCl_ShowShareBtn() {
        return cl_ShowShareBtn;
    }

    public void setCl_ShowShareBtn(boolean cl_ShowShareBtn) {
        this.cl_ShowShareBtn = cl_ShowShareBtn;
    }

    public String getCl_ShareUrl() {
        return cl_ShareUrl;
    }

    public void setCl_ShareUrl(String cl_ShareUrl) {
        this.cl_ShareUrl = cl_ShareUrl;
    }

    public String getCl_ShareTitle() {
        return cl_ShareTitle;
    }

    public void setCl_ShareTitle(String cl_ShareTitle) {
        this.cl_ShareTitle = cl_ShareTitle;
    }

    public String getCl_ShareContext() {
        return cl_ShareContext;
    }

    public void setCl_ShareContext(String cl_ShareContext) {
        this.cl_ShareContext = cl_ShareContext;
    }

    public String getCl_ShareImage() {
        return cl_ShareImage;
    }

    public void setCl_ShareImage(String cl_ShareImage) {
        this.cl_ShareImage = cl_ShareImage;
    }

    public ArrayList<InfoImage> getCl_InfoList() {
        // On a fresh bean the first call stores a new empty list and returns it, and later calls
        // return that same list, so items added through the returned reference stay in the bean.
        // After setCl_InfoList(null), the next read creates a fresh empty list.
        if (cl_InfoList == null)
            cl_InfoList = new ArrayList<>();
        return cl_InfoList;
    }

    public void setCl_InfoList(ArrayList<InfoImage> cl_InfoList) {
        // Stores the reference as given, without a copy, and accepts null.
        this.cl_InfoList = cl_InfoList;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * ActionDetailBean, and code outside the bean must create one with bean.new InfoImage().
     */
    public class InfoImage {
        private long id;
        private String cl_Key;
        private String cl_ImageUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCl_Key() {
            return cl_Key;
        }

        public void setCl_Key(String cl_Key) {
            this.cl_Key = cl_Key;
        }

        public String getCl_ImageUrl() {
            return cl_ImageUrl;
        }

        public void setCl_ImageUrl(String cl_ImageUrl) {
            this.cl_ImageUrl = cl_ImageUrl;
        }
    }
}
