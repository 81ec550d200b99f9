/*
 * Describes one title and value row in the order detail, where both the title and the value are
 * full button beans, so each carries its own text and styling. The row can also have a note button
 * with its own URL and button config, a background color and a jump target. Every member is a
 * plain accessor and none creates a default, so nested beans come back null when never set.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

public class SODDetailConfigBean {

    /**
     * 标题
     */
    private SODButtonBean cl_Title;
    /**
     * 值
     */
    private SODButtonBean cl_Value;
    /**
     * 是否有提示按钮
     */
    private boolean cl_HasNote;

    /**
     * 提示按钮地址
     */
    private String cl_NoteUrl;

    /**
     * 提示按钮配置信息
     */
    private SODButtonBean cl_ButtonConfig;

    /**
     * 区域背景色
     */
    private String cl_BgColor;


    /**
     * 跳转类型
     */
    private String cl_JumpType;

    /**
     * ios跳转地址
     */
    private String cl_IosUrl;

    /**
     * android跳转地址
     */
    private String cl_AndroidUrl;

    public SODButtonBean getCl_Title() {
        return cl_Title;
    }

    public void setCl_Title(SODButtonBean cl_Title) {
        this.cl_Title = cl_Title;
    }

    public SODButtonBean getCl_Value() {
        return cl_Value;
    }

    public void setCl_Value(SODButtonBean cl_Value) {
        this.cl_Value = cl_Value;
    }

    /**
     * The note flag, the note URL and the note button config are stored separately; a true flag
     * does not guarantee that the URL or the config is set, so readers should check them as well.
     */
    public boolean isCl_HasNote() {
        return cl_HasNote;
    }

    public void setCl_HasNote(boolean cl_HasNote) {
        this.cl_HasNote = cl_HasNote;
    }

    public String getCl_NoteUrl() {
        return cl_NoteUrl;
    }

    public void setCl_NoteUrl(String cl_NoteUrl) {
        this.cl_NoteUrl = cl_NoteUrl;
    }

    public SODButtonBean getCl_ButtonConfig() {
        return cl_ButtonConfig;
    }

    public void setCl_ButtonConfig(SODButtonBean cl_ButtonConfig) {
        this.cl_ButtonConfig = cl_ButtonConfig;
    }

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }

    public String getCl_JumpType() {
        return cl_JumpType;
    }

    public void setCl_JumpType(String cl_JumpType) {
        this.cl_JumpType = cl_JumpType;
    }

    public String getCl_IosUrl() {
        return cl_IosUrl;
    }

    public void setCl_IosUrl(String cl_IosUrl) {
        this.cl_IosUrl = cl_IosUrl;
    }

    public String getCl_AndroidUrl() {
        return cl_AndroidUrl;
    }

    public void setCl_AndroidUrl(String cl_AndroidUrl) {
        this.cl_AndroidUrl = cl_AndroidUrl;
    }
}
