package cn.velderix.meiliba.data.model;

/**
 * One product in the user's browsing history. cl_DateTimeSpan is the visit time in epoch seconds and
 * cl_CreateTime the same time as text; FootPrintPresenter sets both when an item is visited again.
 */
public class FootPrintDetails {
    private int cl_ProId;
    private String cl_Name;
    private String cl_Label;
    private double cl_ScPrice;
    private String cl_ProLogo;
    private String cl_CreateTime;
    private long cl_DateTimeSpan;

    public int getCl_ProId() {
        return cl_ProId;
    }

    public void setCl_ProId(int cl_ProId) {
        this.cl_ProId = cl_ProId;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Label() {
        return cl_Label;
    }

    public void setCl_Label(String cl_Label) {
        this.cl_Label = cl_Label;
    }

    public double getCl_ScPrice() {
        return cl_ScPrice;
    }

    public void setCl_ScPrice(double cl_ScPrice) {
        this.cl_ScPrice = cl_ScPrice;
    }

    public String getCl_ProLogo() {
        return cl_ProLogo;
    }

    public void setCl_ProLogo(String cl_ProLogo) {
        this.cl_ProLogo = cl_ProLogo;
    }

    public String getCl_CreateTime() {
        return cl_CreateTime;
    }

    public void setCl_CreateTime(String cl_CreateTime) {
        this.cl_CreateTime = cl_CreateTime;
    }

    public long getCl_DateTimeSpan() {
        return cl_DateTimeSpan;
    }

    public void setCl_DateTimeSpan(long cl_DateTimeSpan) {
        this.cl_DateTimeSpan = cl_DateTimeSpan;
    }
}
