/*
 * Holds a user id and user name and implements Android's Parcelable so the pair can be written to
 * a Parcel and rebuilt from it. writeToParcel writes the two strings, and the Parcel constructor
 * reads them back in the same order, which keeps them from swapping. The getters map a null field
 * to an empty string.
 */
package cn.velderix.meiliba.boss.bean.payFunction;

import android.os.Parcel;
import android.os.Parcelable;

public class PushAreaDTO implements Parcelable {

    public PushAreaDTO() {

    }

    public PushAreaDTO(String cl_UserId,String cl_UserName){
        this.Cl_UserId = cl_UserId;
        this.Cl_UserName = cl_UserName;
    }

    /**
     * Must read in exactly the order writeToParcel writes, id first and then name. Changing the
     * order on either side alone swaps the two values.
     */
    protected PushAreaDTO(Parcel in) {
        this.Cl_UserId = in.readString();
        this.Cl_UserName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild single instances and arrays of
     * them from a Parcel.
     */
    public static final Creator<PushAreaDTO> CREATOR = new Creator<PushAreaDTO>() {
        @Override
        public PushAreaDTO createFromParcel(Parcel in) {
            return new PushAreaDTO(in);
        }

        @Override
        public PushAreaDTO[] newArray(int size) {
            return new PushAreaDTO[size];
        }
    };

    private String Cl_UserId;
    private String Cl_UserName;

    public String getCl_UserId() {
        if (Cl_UserId == null){
            return "";
        }
        return Cl_UserId;
    }

    public void setCl_UserId(String cl_UserId) {
        Cl_UserId = cl_UserId;
    }

    public String getCl_UserName() {
        if (Cl_UserName == null){
            return "";
        }
        return Cl_UserName;
    }

    public void setCl_UserName(String cl_UserName) {
        Cl_UserName = cl_UserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Cl_UserId);
        dest.writeString(this.Cl_UserName);
    }
}
