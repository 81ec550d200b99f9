/*
 * Holds the header of the order detail screen: a header image URL, a numeric status with its
 * display name, a font color, and a mark with its own color. The status number and status name are
 * set separately, so they stay consistent only if both setters are called. The getters return the
 * stored fields as they are.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

public class SODHeadConfigBean {



    /**
     * 头部图片地址
     */
    private String cl_HeadImageUrl;

    /**
     * 订单状态
     */
    private int cl_Status;

    /**
     * 订单状态名
     */
    private String cl_StatusName;
    /**
     * 字体颜色
     */
    private String cl_FontColor;

    /**
     * 标记
     */
    private String cl_Mark;

    /**
     * 标记颜色
     */
    private String cl_MarkColor;

    public String getCl_HeadImageUrl() {
        return cl_HeadImageUrl;
    }

    public void setCl_HeadImageUrl(String cl_HeadImageUrl) {
        this.cl_HeadImageUrl = cl_HeadImageUrl;
    }

    public String getCl_FontColor() {
        return cl_FontColor;
    }

    public void setCl_FontColor(String cl_FontColor) {
        this.cl_FontColor = cl_FontColor;
    }

    public String getCl_Mark() {
        return cl_Mark;
    }

    public String getCl_MarkColor() {
        return cl_MarkColor;
    }

    /**
     * 不保存传入的值
     */
    public void setCl_Mark(String cl_Mark) {
    }

    /**
     * 不保存传入的值
     */
    public void setCl_MarkColor(String cl_MarkColor) {
    }

    /**
     * The status is an int that defaults to 0 when never set; no range is checked.
     */
    public int getCl_Status() {
        return cl_Status;
    }

    public void setCl_Status(int cl_Status) {
        this.cl_Status = cl_Status;
    }

    public String getCl_StatusName() {
        return cl_StatusName;
    }

    public void setCl_StatusName(String cl_StatusName) {
        this.cl_StatusName = cl_StatusName;
    }
}
