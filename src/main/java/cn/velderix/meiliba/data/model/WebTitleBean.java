/*
 * Holds settings for a title bar as fourteen mutable fields with no logic: twelve strings and two
 * booleans. The strings form a left image URL, left text, close text, title, right image URL and
 * right text, each paired with a matching "Function" string. Nothing is validated or derived, so
 * every string stays null and each boolean stays false until its setter runs, and readers get back
 * exactly the values that were set.
 */
package cn.velderix.meiliba.data.model;

public class WebTitleBean {

    /**
     * Defaults to false. The accessor pair is isHidden/setHidden, so JavaBeans introspection names
     * this property "hidden" while the field itself keeps the "is" prefix.
     */
    private boolean isHidden;
    private String ivLeftUrl;
    /**
     * Stored as given beside ivLeftUrl, and nothing ties the two together, so either one may be
     * set without the other.
     */
    private String ivLeftFunction;
    private String tvLeftText;
    private String tvLeftFunction;
    private String tvCloseText;
    private String tvCloseFunction;
    private String tvTitle;
    private String tvTitleFunction;
    private String ivRightUrl;
    private String ivRightFunction;
    private String tvRightText;
    private String tvRightFunction;
    /**
     * Defaults to false. As with isHidden, the setter drops the "is" prefix, and anything that
     * looks up the field or its accessors by name must use the spelling Intercpt exactly as it
     * stands.
     */
    private boolean isIntercptOnBackPressed;

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public String getIvLeftUrl() {
        return ivLeftUrl;
    }

    public void setIvLeftUrl(String ivLeftUrl) {
        this.ivLeftUrl = ivLeftUrl;
    }

    public String getIvLeftFunction() {
        return ivLeftFunction;
    }

    public void setIvLeftFunction(String ivLeftFunction) {
        this.ivLeftFunction = ivLeftFunction;
    }

    public String getTvLeftText() {
        return tvLeftText;
    }

    public void setTvLeftText(String tvLeftText) {
        this.tvLeftText = tvLeftText;
    }

    public String getTvLeftFunction() {
        return tvLeftFunction;
    }

    public void setTvLeftFunction(String tvLeftFunction) {
        this.tvLeftFunction = tvLeftFunction;
    }

    public String getTvCloseText() {
        return tvCloseText;
    }

    public void setTvCloseText(String tvCloseText) {
        this.tvCloseText = tvCloseText;
    }

    public String getTvCloseFunction() {
        return tvCloseFunction;
    }

    public void setTvCloseFunction(String tvCloseFunction) {
        this.tvCloseFunction = tvCloseFunction;
    }

    public String getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
    }

    public String getTvTitleFunction() {
        return tvTitleFunction;
    }

    public void setTvTitleFunction(String tvTitleFunction) {
        this.tvTitleFunction = tvTitleFunction;
    }

    public String getIvRightUrl() {
        return ivRightUrl;
    }

    public void setIvRightUrl(String ivRightUrl) {
        this.ivRightUrl = ivRightUrl;
    }

    public String getIvRightFunction() {
        return ivRightFunction;
    }

    public void setIvRightFunction(String ivRightFunction) {
        this.ivRightFunction = ivRightFunction;
    }

    public String getTvRightText() {
        return tvRightText;
    }

    public void setTvRightText(String tvRightText) {
        this.tvRightText = tvRightText;
    }

    public String getTvRightFunction() {
        return tvRightFunction;
    }

    public void setTvRightFunction(String tvRightFunction) {
        this.tvRightFunction = tvRightFunction;
    }

    public boolean isIntercptOnBackPressed() {
        return isIntercptOnBackPressed;
    }

    public void setIntercptOnBackPressed(boolean intercptOnBackPressed) {
        isIntercptOnBackPressed = intercptOnBackPressed;
    }
}
