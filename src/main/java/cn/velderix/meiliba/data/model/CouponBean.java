/*
 * Carries one coupon record and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same fifteen fields in one fixed sequence.
 * CREATOR is what the platform calls to rebuild an instance or to allocate an array of them.
 * Outside parceling, each setter stores its value and the matching getter returns it unchanged.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {

    /**
     * cl_CanUse is declared first but travels last in the parcel; field declaration order has no
     * effect on the parcel layout.
     */
    private int cl_CanUse;
    private String cl_Code;
    private String cl_Type;
    private String cl_Name;
    private String cl_State;
    /**
     * The three dates are int, so any value stored here must fit in 32 bits, and they read as 0
     * when unset.
     */
    private int cl_BeginDate;
    private int cl_EndDate;
    private int cl_CreateDate;
    private String cl_UserType;
    /**
     * The amount is a String, so this class does no rounding or number parsing and parcels it as
     * text.
     */
    private String cl_Money;
    private String cl_UseCondition;
    private int cl_UserId;
    private String cl_UserName;
    private String cl_UseDate;
    private int id;

    public int getCl_CanUse() {
        return cl_CanUse;
    }

    public void setCl_CanUse(int cl_CanUse) {
        this.cl_CanUse = cl_CanUse;
    }

    public String getCl_Code() {
        return cl_Code;
    }

    public void setCl_Code(String cl_Code) {
        this.cl_Code = cl_Code;
    }

    public String getCl_Type() {
        return cl_Type;
    }

    public void setCl_Type(String cl_Type) {
        this.cl_Type = cl_Type;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_State() {
        return cl_State;
    }

    public void setCl_State(String cl_State) {
        this.cl_State = cl_State;
    }

    public int getCl_BeginDate() {
        return cl_BeginDate;
    }

    public void setCl_BeginDate(int cl_BeginDate) {
        this.cl_BeginDate = cl_BeginDate;
    }

    public int getCl_EndDate() {
        return cl_EndDate;
    }

    public void setCl_EndDate(int cl_EndDate) {
        this.cl_EndDate = cl_EndDate;
    }

    public int getCl_CreateDate() {
        return cl_CreateDate;
    }

    public void setCl_CreateDate(int cl_CreateDate) {
        this.cl_CreateDate = cl_CreateDate;
    }

    public String getCl_UserType() {
        return cl_UserType;
    }

    public void setCl_UserType(String cl_UserType) {
        this.cl_UserType = cl_UserType;
    }

    public String getCl_Money() {
        return cl_Money;
    }

    public void setCl_Money(String cl_Money) {
        this.cl_Money = cl_Money;
    }

    public String getCl_UseCondition() {
        return cl_UseCondition;
    }

    public void setCl_UseCondition(String cl_UseCondition) {
        this.cl_UseCondition = cl_UseCondition;
    }

    public int getCl_UserId() {
        return cl_UserId;
    }

    public void setCl_UserId(int cl_UserId) {
        this.cl_UserId = cl_UserId;
    }

    public String getCl_UserName() {
        return cl_UserName;
    }

    public void setCl_UserName(String cl_UserName) {
        this.cl_UserName = cl_UserName;
    }

    public String getCl_UseDate() {
        return cl_UseDate;
    }

    public void setCl_UseDate(String cl_UseDate) {
        this.cl_UseDate = cl_UseDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Leaves strings null and ints 0. A coupon built this way round-trips through a Parcel with
     * the same nulls and zeros, since writeString and readString carry null through.
     */
    public CouponBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order, strings with writeString and ints with writeInt, and the
     * Parcel constructor reads them back in that order with matching types. A new field needs a
     * write here and a read at the same position there. Swapping two writes of one type, such as
     * cl_BeginDate and cl_EndDate, silently swaps their values, and a type mismatch shifts every
     * later field. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cl_Code);
        dest.writeString(this.cl_Type);
        dest.writeString(this.cl_Name);
        dest.writeString(this.cl_State);
        dest.writeInt(this.cl_BeginDate);
        dest.writeInt(this.cl_EndDate);
        dest.writeInt(this.cl_CreateDate);
        dest.writeString(this.cl_UserType);
        dest.writeString(this.cl_Money);
        dest.writeString(this.cl_UseCondition);
        dest.writeInt(this.cl_UserId);
        dest.writeString(this.cl_UserName);
        dest.writeString(this.cl_UseDate);
        dest.writeInt(this.id);
        dest.writeInt(this.cl_CanUse);
    }

    // read in the same order as writeToParcel writes
    protected CouponBean(Parcel in) {
        this.cl_Code = in.readString();
        this.cl_Type = in.readString();
        this.cl_Name = in.readString();
        this.cl_State = in.readString();
        this.cl_BeginDate = in.readInt();
        this.cl_EndDate = in.readInt();
        this.cl_CreateDate = in.readInt();
        this.cl_UserType = in.readString();
        this.cl_Money = in.readString();
        this.cl_UseCondition = in.readString();
        this.cl_UserId = in.readInt();
        this.cl_UserName = in.readString();
        this.cl_UseDate = in.readString();
        this.id = in.readInt();
        this.cl_CanUse=in.readInt();
    }

    /**
     * The Parcelable framework looks up this static field by the name CREATOR. createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
