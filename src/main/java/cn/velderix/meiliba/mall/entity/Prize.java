package cn.velderix.meiliba.mall.entity;

/**
 * A prize of the pay-success draw (POST PayedDrawAward/mlb_PayedDrawAward). icon is a drawable
 * resource id set by the app, type the draw type passed back on receive/scan, cl_Money the amount won.
 */
public class Prize {
    private String name;
    private int icon;
    private double cl_Money;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public double getCl_Money() {
        return cl_Money;
    }

    public void setCl_Money(double cl_Money) {
        this.cl_Money = cl_Money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
