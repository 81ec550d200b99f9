/*
 * Carries one record of about forty fields and makes it Parcelable, so an instance can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel writes the fields in a
 * fixed sequence, and the protected constructor reads them back in exactly that sequence. The
 * public CREATOR field is how the framework reaches that constructor. Parcel stores values by
 * position with no field names, so the write list and the read list must agree slot by slot in
 * both type and meaning. Beyond that, the class is getters and setters that store values
 * unchanged.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShouyeMessage implements Parcelable {

    private int cl_BuId;
    private String cl_Type;
    private String cl_Class;
    private String cl_Name;
    private String cl_Code;
    private String cl_TgValue;
    private String cl_State;
    private String cl_Aduit;
    /**
     * Kept as a String, while cl_BeginDate and cl_EndDate below are ints. Each field is parceled
     * with the matching writeString or writeInt, so changing a field's type means changing both
     * its write call and its read call.
     */
    private String cl_CreateDate;
    private int cl_Order;
    private String cl_Path;
    /**
     * Prices are doubles and travel through writeDouble/readDouble. No rounding or currency
     * handling happens anywhere in this class.
     */
    private double cl_ScPrice;
    private double cl_Price;
    /**
     * Counts are ints with no bounds check, so negative or zero values are stored and parceled as
     * given.
     */
    private int cl_VistiCounts;
    private int cl_SaleCounts;
    private int cl_Count;
    private String cl_Unit;
    private String cl_Effect;
    private int cl_BeginDate;
    private int cl_EndDate;
    private String cl_Taboo;
    private String cl_ServerEnsure;
    /**
     * Flag-like fields such as cl_IsEnable are ints, not booleans, and nothing restricts them to 0
     * or 1.
     */
    private int cl_IsEnable;
    private int cl_IsTc;
    /**
     * Typed as Object and absent from both writeToParcel and the Parcel constructor. A copy
     * rebuilt through CREATOR therefore has it null, whatever the source instance held.
     */
    private Object cl_Desc;
    private int cl_IsBuy;
    private int cl_IsBespeak;
    private String cl_Image;
    private String cl_ClassName;
    private int cl_IsShare;
    private String cl_Label;
    private String cl_Logo;
    private int cl_IsHost;
    private int cl_IsExperience;
    private int cl_JfNum;
    private int cl_IsTh;
    /**
     * Like cl_Desc, it is neither written to nor read from the parcel, so its value exists only on
     * the instance where it was set.
     */
    private Object cl_SLable;
    private double cl_SettlePrice;
    private int id;

    /**
     * This is the only constructor and it is protected, so code outside the package and its
     * subclasses gets instances from CREATOR. It reads positionally: the nth read must match the
     * type of the nth write in writeToParcel. For example, if an int were written right after
     * cl_BuId but not read here, readString for cl_Type would start on that int's bytes and every
     * later field would be misaligned.
     */
    protected ShouyeMessage(Parcel in) {
        cl_BuId = in.readInt();
        // readString yields null where null was written, so a String field that was null before
        // parceling stays null rather than becoming empty.
        cl_Type = in.readString();
        cl_Class = in.readString();
        cl_Name = in.readString();
        cl_Code = in.readString();
        cl_TgValue = in.readString();
        cl_State = in.readString();
        cl_Aduit = in.readString();
        cl_CreateDate = in.readString();
        cl_Order = in.readInt();
        cl_Path = in.readString();
        cl_ScPrice = in.readDouble();
        cl_Price = in.readDouble();
        cl_VistiCounts = in.readInt();
        cl_SaleCounts = in.readInt();
        cl_Count = in.readInt();
        cl_Unit = in.readString();
        cl_Effect = in.readString();
        cl_BeginDate = in.readInt();
        cl_EndDate = in.readInt();
        cl_Taboo = in.readString();
        cl_ServerEnsure = in.readString();
        cl_IsEnable = in.readInt();
        cl_IsTc = in.readInt();
        // cl_Desc is declared between cl_IsTc and cl_IsBuy but has no read here, matching its
        // absence from writeToParcel. Reads otherwise follow the field declaration order, and
        // keeping that rule when adding fields makes the two methods easy to compare.
        cl_IsBuy = in.readInt();
        cl_IsBespeak = in.readInt();
        cl_Image = in.readString();
        cl_ClassName = in.readString();
        cl_IsShare = in.readInt();
        cl_Label = in.readString();
        cl_Logo = in.readString();
        cl_IsHost = in.readInt();
        cl_IsExperience = in.readInt();
        cl_JfNum = in.readInt();
        cl_IsTh = in.readInt();
        cl_SettlePrice = in.readDouble();
        id = in.readInt();
    }

    /**
     * The Parcelable contract requires a public static field named exactly CREATOR, which Android
     * uses to rebuild instances. Renaming it or making it non-static stops unparceling.
     */
    public static final Creator<ShouyeMessage> CREATOR = new Creator<ShouyeMessage>() {
        @Override
        public ShouyeMessage createFromParcel(Parcel in) {
            // Hands the Parcel to the protected constructor, which consumes exactly the values
            // writeToParcel produced for one object.
            return new ShouyeMessage(in);
        }

        @Override
        public ShouyeMessage[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ShouyeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors, which matches
        // the content, since only ints, Strings and doubles are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cl_BuId);
        dest.writeString(cl_Type);
        dest.writeString(cl_Class);
        dest.writeString(cl_Name);
        dest.writeString(cl_Code);
        dest.writeString(cl_TgValue);
        dest.writeString(cl_State);
        dest.writeString(cl_Aduit);
        dest.writeString(cl_CreateDate);
        dest.writeInt(cl_Order);
        dest.writeString(cl_Path);
        dest.writeDouble(cl_ScPrice);
        dest.writeDouble(cl_Price);
        dest.writeInt(cl_VistiCounts);
        dest.writeInt(cl_SaleCounts);
        dest.writeInt(cl_Count);
        dest.writeString(cl_Unit);
        dest.writeString(cl_Effect);
        dest.writeInt(cl_BeginDate);
        dest.writeInt(cl_EndDate);
        dest.writeString(cl_Taboo);
        dest.writeString(cl_ServerEnsure);
        dest.writeInt(cl_IsEnable);
        dest.writeInt(cl_IsTc);
        dest.writeInt(cl_IsBuy);
        dest.writeInt(cl_IsBespeak);
        dest.writeString(cl_Image);
        dest.writeString(cl_ClassName);
        dest.writeInt(cl_IsShare);
        dest.writeString(cl_Label);
        dest.writeString(cl_Logo);
        dest.writeInt(cl_IsHost);
        dest.writeInt(cl_IsExperience);
        dest.writeInt(cl_JfNum);
        dest.writeInt(cl_IsTh);
        dest.writeDouble(cl_SettlePrice);
        // id closes the layout, mirroring the final readInt in the constructor.
        dest.writeInt(id);
    }

    public int getCl_BuId() {
        return cl_BuId;
    }

    public void setCl_BuId(int cl_BuId) {
        this.cl_BuId = cl_BuId;
    }

    public String getCl_Type() {
        return cl_Type;
    }

    public void setCl_Type(String cl_Type) {
        this.cl_Type = cl_Type;
    }

    public String getCl_Class() {
        return cl_Class;
    }

    public void setCl_Class(String cl_Class) {
        this.cl_Class = cl_Class;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Code() {
        return cl_Code;
    }

    public void setCl_Code(String cl_Code) {
        this.cl_Code = cl_Code;
    }

    public String getCl_TgValue() {
        return cl_TgValue;
    }

    public void setCl_TgValue(String cl_TgValue) {
        this.cl_TgValue = cl_TgValue;
    }

    public String getCl_State() {
        return cl_State;
    }

    public void setCl_State(String cl_State) {
        this.cl_State = cl_State;
    }

    public String getCl_Aduit() {
        return cl_Aduit;
    }

    public void setCl_Aduit(String cl_Aduit) {
        this.cl_Aduit = cl_Aduit;
    }

    public String getCl_CreateDate() {
        return cl_CreateDate;
    }

    public void setCl_CreateDate(String cl_CreateDate) {
        this.cl_CreateDate = cl_CreateDate;
    }

    public int getCl_Order() {
        return cl_Order;
    }

    public void setCl_Order(int cl_Order) {
        this.cl_Order = cl_Order;
    }

    public String getCl_Path() {
        return cl_Path;
    }

    public void setCl_Path(String cl_Path) {
        this.cl_Path = cl_Path;
    }

    public double getCl_ScPrice() {
        return cl_ScPrice;
    }

    public void setCl_ScPrice(double cl_ScPrice) {
        this.cl_ScPrice = cl_ScPrice;
    }

    public double getCl_Price() {
        return cl_Price;
    }

    public void setCl_Price(double cl_Price) {
        this.cl_Price = cl_Price;
    }

    public int getCl_VistiCounts() {
        return cl_VistiCounts;
    }

    public void setCl_VistiCounts(int cl_VistiCounts) {
        this.cl_VistiCounts = cl_VistiCounts;
    }

    public int getCl_SaleCounts() {
        return cl_SaleCounts;
    }

    public void setCl_SaleCounts(int cl_SaleCounts) {
        this.cl_SaleCounts = cl_SaleCounts;
    }

    public int getCl_Count() {
        return cl_Count;
    }

    public void setCl_Count(int cl_Count) {
        this.cl_Count = cl_Count;
    }

    public String getCl_Unit() {
        return cl_Unit;
    }

    public void setCl_Unit(String cl_Unit) {
        this.cl_Unit = cl_Unit;
    }

    public String getCl_Effect() {
        return cl_Effect;
    }

    public void setCl_Effect(String cl_Effect) {
        this.cl_Effect = cl_Effect;
    }

    /**
     * Unlike the String cl_CreateDate, the begin and end dates are plain ints and read 0 when
     * never set.
     */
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

    public String getCl_Taboo() {
        return cl_Taboo;
    }

    public void setCl_Taboo(String cl_Taboo) {
        this.cl_Taboo = cl_Taboo;
    }

    public String getCl_ServerEnsure() {
        return cl_ServerEnsure;
    }

    public void setCl_ServerEnsure(String cl_ServerEnsure) {
        this.cl_ServerEnsure = cl_ServerEnsure;
    }

    public int getCl_IsEnable() {
        return cl_IsEnable;
    }

    public void setCl_IsEnable(int cl_IsEnable) {
        this.cl_IsEnable = cl_IsEnable;
    }

    public int getCl_IsTc() {
        return cl_IsTc;
    }

    public void setCl_IsTc(int cl_IsTc) {
        this.cl_IsTc = cl_IsTc;
    }

    /**
     * Returns whatever Object was set, with no type check, so callers must cast. On an instance
     * rebuilt from a Parcel this is null.
     */
    public Object getCl_Desc() {
        return cl_Desc;
    }

    public void setCl_Desc(Object cl_Desc) {
        this.cl_Desc = cl_Desc;
    }

    public int getCl_IsBuy() {
        return cl_IsBuy;
    }

    public void setCl_IsBuy(int cl_IsBuy) {
        this.cl_IsBuy = cl_IsBuy;
    }

    public int getCl_IsBespeak() {
        return cl_IsBespeak;
    }

    public void setCl_IsBespeak(int cl_IsBespeak) {
        this.cl_IsBespeak = cl_IsBespeak;
    }

    public String getCl_Image() {
        return cl_Image;
    }

    public void setCl_Image(String cl_Image) {
        this.cl_Image = cl_Image;
    }

    public String getCl_ClassName() {
        return cl_ClassName;
    }

    public void setCl_ClassName(String cl_ClassName) {
        this.cl_ClassName = cl_ClassName;
    }

    public int getCl_IsShare() {
        return cl_IsShare;
    }

    public void setCl_IsShare(int cl_IsShare) {
        this.cl_IsShare = cl_IsShare;
    }

    public String getCl_Label() {
        return cl_Label;
    }

    public void setCl_Label(String cl_Label) {
        this.cl_Label = cl_Label;
    }

    public String getCl_Logo() {
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public int getCl_IsHost() {
        return cl_IsHost;
    }

    public void setCl_IsHost(int cl_IsHost) {
        this.cl_IsHost = cl_IsHost;
    }

    public int getCl_IsExperience() {
        return cl_IsExperience;
    }

    public void setCl_IsExperience(int cl_IsExperience) {
        this.cl_IsExperience = cl_IsExperience;
    }

    public int getCl_JfNum() {
        return cl_JfNum;
    }

    public void setCl_JfNum(int cl_JfNum) {
        this.cl_JfNum = cl_JfNum;
    }

    public int getCl_IsTh() {
        return cl_IsTh;
    }

    public void setCl_IsTh(int cl_IsTh) {
        this.cl_IsTh = cl_IsTh;
    }

    /**
     * Same as cl_Desc: an untyped value that is null after a parcel round trip.
     */
    public Object getCl_SLable() {
        return cl_SLable;
    }

    public void setCl_SLable(Object cl_SLable) {
        this.cl_SLable = cl_SLable;
    }

    public double getCl_SettlePrice() {
        return cl_SettlePrice;
    }

    public void setCl_SettlePrice(double cl_SettlePrice) {
        this.cl_SettlePrice = cl_SettlePrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
