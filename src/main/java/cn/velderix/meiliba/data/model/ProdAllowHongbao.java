/*
 * Carries eight string values and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must stay aligned field for field. All
 * values, including amounts, are kept as strings, so any numeric parsing falls to callers.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProdAllowHongbao implements Parcelable {

    /**
     * Fields are protected, so subclasses can read them directly; each one appears once in the
     * constructor and once in writeToParcel.
     */
    protected String cl_DeductibleMoney;
    protected String cl_PassAccountMoneyMsg;
    protected String cl_CanUseRedPacket;
    protected String cl_Balance;
    protected String cl_ProMaxDeductibleMoney;
    protected String cl_BuyProductsMoney;
    protected String cl_BuyProductsName;
    protected String cl_PassMoney;

    /**
     * The only constructor takes a Parcel, so apart from subclasses, new instances come from
     * CREATOR. Each readString must match the writeString at the same position in writeToParcel.
     * Reading in another order would put, say, the balance value into the wrong field, with no
     * error raised.
     */
    protected ProdAllowHongbao(Parcel in) {
        this.cl_DeductibleMoney = in.readString();
        this.cl_PassAccountMoneyMsg = in.readString();
        this.cl_CanUseRedPacket = in.readString();
        this.cl_Balance = in.readString();
        this.cl_ProMaxDeductibleMoney = in.readString();
        this.cl_BuyProductsMoney = in.readString();
        this.cl_BuyProductsName = in.readString();
        this.cl_PassMoney = in.readString();
    }


    public String getCl_DeductibleMoney() {
        return cl_DeductibleMoney;
    }

    public void setCl_DeductibleMoney(String cl_DeductibleMoney) {
        this.cl_DeductibleMoney = cl_DeductibleMoney;
    }

    public String getCl_PassAccountMoneyMsg() {
        return cl_PassAccountMoneyMsg;
    }

    public void setCl_PassAccountMoneyMsg(String cl_PassAccountMoneyMsg) {
        this.cl_PassAccountMoneyMsg = cl_PassAccountMoneyMsg;
    }

    public String getCl_CanUseRedPacket() {
        return cl_CanUseRedPacket;
    }

    public void setCl_CanUseRedPacket(String cl_CanUseRedPacket) {
        this.cl_CanUseRedPacket = cl_CanUseRedPacket;
    }

    public String getCl_Balance() {
        return cl_Balance;
    }

    public void setCl_Balance(String cl_Balance) {
        this.cl_Balance = cl_Balance;
    }

    public String getCl_ProMaxDeductibleMoney() {
        return cl_ProMaxDeductibleMoney;
    }

    public void setCl_ProMaxDeductibleMoney(String cl_ProMaxDeductibleMoney) {
        this.cl_ProMaxDeductibleMoney = cl_ProMaxDeductibleMoney;
    }

    public String getCl_BuyProductsMoney() {
        return cl_BuyProductsMoney;
    }

    public void setCl_BuyProductsMoney(String cl_BuyProductsMoney) {
        this.cl_BuyProductsMoney = cl_BuyProductsMoney;
    }

    public String getCl_BuyProductsName() {
        return cl_BuyProductsName;
    }

    public void setCl_BuyProductsName(String cl_BuyProductsName) {
        this.cl_BuyProductsName = cl_BuyProductsName;
    }

    public String getCl_PassMoney() {
        return cl_PassMoney;
    }

    public void setCl_PassMoney(String cl_PassMoney) {
        this.cl_PassMoney = cl_PassMoney;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits since only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout, so a new field must be added at the same position
        // in the constructor.
        dest.writeString(this.cl_DeductibleMoney);
        dest.writeString(this.cl_PassAccountMoneyMsg);
        dest.writeString(this.cl_CanUseRedPacket);
        dest.writeString(this.cl_Balance);
        dest.writeString(this.cl_ProMaxDeductibleMoney);
        dest.writeString(this.cl_BuyProductsMoney);
        dest.writeString(this.cl_BuyProductsName);
        dest.writeString(this.cl_PassMoney);
    }

    /**
     * Android looks up this static field by name to rebuild single objects and typed arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ProdAllowHongbao> CREATOR = new Parcelable.Creator<ProdAllowHongbao>() {
        @Override
        public ProdAllowHongbao createFromParcel(Parcel source) {
            return new ProdAllowHongbao(source);
        }

        @Override
        public ProdAllowHongbao[] newArray(int size) {
            return new ProdAllowHongbao[size];
        }
    };
}
