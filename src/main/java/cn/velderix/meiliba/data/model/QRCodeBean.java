/*
 * Holds a content string together with two long values and an int, through plain getters and
 * setters with no logic. Any relation between the time values is worked out by callers.
 */
package cn.velderix.meiliba.data.model;

public class QRCodeBean {
    private String cl_Content;
    private long cl_PassTime;
    private long cl_TimeNow;
    /**
     * Unset numbers read as zero.
     */
    private int cl_HasPassTime;

    public String getCl_Content() {
        return cl_Content;
    }

    public void setCl_Content(String cl_Content) {
        this.cl_Content = cl_Content;
    }

    public long getCl_PassTime() {
        return cl_PassTime;
    }

    public void setCl_PassTime(long cl_PassTime) {
        this.cl_PassTime = cl_PassTime;
    }

    public long getCl_TimeNow() {
        return cl_TimeNow;
    }

    public void setCl_TimeNow(long cl_TimeNow) {
        this.cl_TimeNow = cl_TimeNow;
    }

    public int getCl_HasPassTime() {
        return cl_HasPassTime;
    }

    public void setCl_HasPassTime(int cl_HasPassTime) {
        this.cl_HasPassTime = cl_HasPassTime;
    }

}
