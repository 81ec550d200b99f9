/*
 * Plain mutable holder of seven fields, five strings and two ints, with one getter and one setter
 * each and no other logic; because no constructor is declared, Java supplies a public no-argument
 * one that leaves the strings null and id and cl_Order at 0.
 */
package cn.velderix.meiliba.data.model;

public class WodeAgreement {

    private int id;
    private String cl_Code;
    private String cl_Name;
    private String cl_Url;
    /**
     * Only stored here; nothing in this class sorts by this value or checks its range.
     */
    private int cl_Order;
    private String cl_Title;
    private String cl_Path;

    public String getCl_Code() {
        return cl_Code;
    }

    public void setCl_Code(String cl_Code) {
        this.cl_Code = cl_Code;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Url() {
        return cl_Url;
    }

    public void setCl_Url(String cl_Url) {
        this.cl_Url = cl_Url;
    }

    public int getCl_Order() {
        return cl_Order;
    }

    public void setCl_Order(int cl_Order) {
        this.cl_Order = cl_Order;
    }

    public String getCl_Title() {
        return cl_Title;
    }

    public void setCl_Title(String cl_Title) {
        this.cl_Title = cl_Title;
    }

    public String getCl_Path() {
        return cl_Path;
    }

    public void setCl_Path(String cl_Path) {
        this.cl_Path = cl_Path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
