package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon the user can apply to a service order, as offered by UserYhInfo.getConcern or picked on
 * the coupon screen (IntentHandler.getSelectCouponResult), hence Parcelable. id 0 means no coupon.
 * cl_Type "01" takes cl_Money off the price, "02" (discount) makes cl_ResMoney the amount left to
 * pay, "03" takes cl_Money off as well.
 */
public class CouponListBean implements Parcelable {

    private int id;
    private String cl_Name;
    private String cl_Type;
    private double cl_Money;
    private double cl_ResMoney;

    public CouponListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Type() {
        return cl_Type;
    }

    public void setCl_Type(String cl_Type) {
        this.cl_Type = cl_Type;
    }

    public double getCl_Money() {
        return cl_Money;
    }

    public void setCl_Money(double cl_Money) {
        this.cl_Money = cl_Money;
    }

    public double getCl_ResMoney() {
        return cl_ResMoney;
    }

    public void setCl_ResMoney(double cl_ResMoney) {
        this.cl_ResMoney = cl_ResMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.cl_Name);
        dest.writeString(this.cl_Type);
        dest.writeDouble(this.cl_Money);
        dest.writeDouble(this.cl_ResMoney);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CouponListBean(Parcel in) {
        this.id = in.readInt();
        this.cl_Name = in.readString();
        this.cl_Type = in.readString();
        this.cl_Money = in.readDouble();
        this.cl_ResMoney = in.readDouble();
    }

    public static final Parcelable.Creator<CouponListBean> CREATOR = new Parcelable.Creator<CouponListBean>() {
        @Override
        public CouponListBean createFromParcel(Parcel source) {
            return new CouponListBean(source);
        }

        @Override
        public CouponListBean[] newArray(int size) {
            return new CouponListBean[size];
        }
    };
}
