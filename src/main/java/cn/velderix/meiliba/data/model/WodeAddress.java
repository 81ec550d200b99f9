/*
 * Carries one address record as fourteen fields and flattens it into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed sequence of int, string and long calls, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. Parcel
 * entries carry no field names, so the two sequences must stay in step. Adding, removing or
 * reordering a field in one but not the other shifts every later value or reads it as the wrong
 * type. The getters and setters only store and return values.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WodeAddress implements Parcelable {

    private int cl_UserId;
    private String cl_UserName;
    private String cl_ReceivePer;
    private String cl_Tel;
    private String cl_Address;
    private int cl_IsDefault;
    private long cl_CreateDate;
    private String cl_City;
    private String cl_Road;
    private String cl_ProvinceCode;
    private String cl_CityCode;
    private String cl_AreaCode;
    private int cl_IsEnable;
    private int id;

    /**
     * This is the only declared constructor, so the class has no no-argument constructor. Each
     * read here must match the write at the same position in writeToParcel: for example, the
     * seventh read is readLong because the seventh write is writeLong(cl_CreateDate).
     */
    protected WodeAddress(Parcel in) {
        cl_UserId = in.readInt();
        cl_UserName = in.readString();
        cl_ReceivePer = in.readString();
        cl_Tel = in.readString();
        cl_Address = in.readString();
        cl_IsDefault = in.readInt();
        cl_CreateDate = in.readLong();
        cl_City = in.readString();
        cl_Road = in.readString();
        cl_ProvinceCode = in.readString();
        cl_CityCode = in.readString();
        cl_AreaCode = in.readString();
        cl_IsEnable = in.readInt();
        id = in.readInt();
    }

    /**
     * Lets the platform rebuild instances from a Parcel. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<WodeAddress> CREATOR = new Creator<WodeAddress>() {
        @Override
        public WodeAddress createFromParcel(Parcel in) {
            return new WodeAddress(in);
        }

        @Override
        public WodeAddress[] newArray(int size) {
            return new WodeAddress[size];
        }
    };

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

    public String getCl_ReceivePer() {
        return cl_ReceivePer;
    }

    public void setCl_ReceivePer(String cl_ReceivePer) {
        this.cl_ReceivePer = cl_ReceivePer;
    }

    public String getCl_Tel() {
        return cl_Tel;
    }

    public void setCl_Tel(String cl_Tel) {
        this.cl_Tel = cl_Tel;
    }

    public String getCl_Address() {
        return cl_Address;
    }

    public void setCl_Address(String cl_Address) {
        this.cl_Address = cl_Address;
    }

    public int getCl_IsDefault() {
        return cl_IsDefault;
    }

    public void setCl_IsDefault(int cl_IsDefault) {
        this.cl_IsDefault = cl_IsDefault;
    }

    public long getCl_CreateDate() {
        return cl_CreateDate;
    }

    public void setCl_CreateDate(long cl_CreateDate) {
        this.cl_CreateDate = cl_CreateDate;
    }

    public String getCl_City() {
        return cl_City;
    }

    public void setCl_City(String cl_City) {
        this.cl_City = cl_City;
    }

    public String getCl_Road() {
        return cl_Road;
    }

    public void setCl_Road(String cl_Road) {
        this.cl_Road = cl_Road;
    }

    public int getCl_IsEnable() {
        return cl_IsEnable;
    }

    public void setCl_IsEnable(int cl_IsEnable) {
        this.cl_IsEnable = cl_IsEnable;
    }

    public String getCl_ProvinceCode() {
        return cl_ProvinceCode;
    }

    public void setCl_ProvinceCode(String cl_ProvinceCode) {
        this.cl_ProvinceCode = cl_ProvinceCode;
    }

    public String getCl_CityCode() {
        return cl_CityCode;
    }

    public void setCl_CityCode(String cl_CityCode) {
        this.cl_CityCode = cl_CityCode;
    }

    public String getCl_AreaCode() {
        return cl_AreaCode;
    }

    public void setCl_AreaCode(String cl_AreaCode) {
        this.cl_AreaCode = cl_AreaCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns 0, meaning the flattened form holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        //描述内容
        return 0;
    }

    /**
     * The flags argument i is ignored, so the output is the same for every flag value. String
     * fields may be null, because Parcel.writeString and readString carry a null through
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(cl_UserId);
        parcel.writeString(cl_UserName);
        parcel.writeString(cl_ReceivePer);
        parcel.writeString(cl_Tel);
        parcel.writeString(cl_Address);
        parcel.writeInt(cl_IsDefault);
        parcel.writeLong(cl_CreateDate);
        parcel.writeString(cl_City);
        parcel.writeString(cl_Road);
        parcel.writeString(cl_ProvinceCode);
        parcel.writeString(cl_CityCode);
        parcel.writeString(cl_AreaCode);
        parcel.writeInt(cl_IsEnable);
        parcel.writeInt(id);
    }
}
