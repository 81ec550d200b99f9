/*
 * Describes one styled button or label on the order detail screen: its type, text, text,
 * background and border colors, image path, shape, a confirm prompt, a parameter and a jump target
 * for each platform. Other order detail beans reuse it wherever text needs its own styling, such
 * as row titles and values, item marks and button lists. Only the type getter has logic, turning a
 * null type into an empty string.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

public class SODButtonBean {



    /**
     * 按钮类型
     */
    private String cl_BtnType;

    /**
     * 按钮文字
     */
    private String cl_Text;

    /**
     * 文字颜色
     */
    private String cl_Color;

    /**
     * 按钮背景颜色
     */
    private String cl_BgColor;

    /**
     * 按钮边框颜色
     */
    private String cl_BorderColor;

    /**
     * 图片路径
     */
    private String cl_Logo;

    /**
     * 参数
     */
    private String cl_Param;

    /**
     * 是否需要二次提示
     */
    private boolean cl_Needconfirm;

    /**
     * 二次提示文字
     */
    private String cl_ConfirmText;

    /**
     * 按钮形状
     */
    private String cl_ButtonShape;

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

    public String getCl_Text() {
        return cl_Text;
    }

    public void setCl_Text(String cl_Text) {
        this.cl_Text = cl_Text;
    }

    public String getCl_Color() {
        return cl_Color;
    }

    /**
     * Colors are kept as strings with no format check; turning them into color values is left to
     * whoever reads them.
     */
    public void setCl_Color(String cl_Color) {
        this.cl_Color = cl_Color;
    }

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }

    public String getCl_BorderColor() {
        return cl_BorderColor;
    }

    public void setCl_BorderColor(String cl_BorderColor) {
        this.cl_BorderColor = cl_BorderColor;
    }

    public String getCl_Logo() {
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public String getCl_Param() {
        return cl_Param;
    }

    public void setCl_Param(String cl_Param) {
        this.cl_Param = cl_Param;
    }

    /**
     * The confirm flag and the confirm text are stored independently, so the flag can be true
     * while the text is still null.
     */
    public boolean isCl_Needconfirm() {
        return cl_Needconfirm;
    }

    public void setCl_Needconfirm(boolean cl_Needconfirm) {
        this.cl_Needconfirm = cl_Needconfirm;
    }

    public String getCl_ConfirmText() {
        return cl_ConfirmText;
    }

    public void setCl_ConfirmText(String cl_ConfirmText) {
        this.cl_ConfirmText = cl_ConfirmText;
    }

    public String getCl_ButtonShape() {
        return cl_ButtonShape;
    }

    public void setCl_ButtonShape(String cl_ButtonShape) {
        this.cl_ButtonShape = cl_ButtonShape;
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

    /**
     * Replaces a null type with an empty string and stores it, so this getter never returns null
     * and callers can call equals or switch on the result directly; a later setCl_BtnType(null)
     * puts null back until the next read.
     */
    public String getCl_BtnType() {
        if (cl_BtnType == null) {
            cl_BtnType = "";
        }
        return cl_BtnType;
    }

    public void setCl_BtnType(String cl_BtnType) {
        this.cl_BtnType = cl_BtnType;
    }
}
