/*
 * Holds a dictionary entry that Android can pass through a Parcel. writeToParcel writes six
 * strings and one int in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence. CREATOR builds instances and typed arrays for the framework.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonDicList implements Parcelable {

    private String parentid;
    private String parentcode;
    private String name;
    private String code;
    private String value;
    private int sortcode;
    private String id;

    /**
     * Must read in exactly the order writeToParcel writes, string, string, string, string, string,
     * int, string; reordering either side shifts every later value.
     */
    protected CommonDicList(Parcel in) {
        parentid = in.readString();
        parentcode = in.readString();
        name = in.readString();
        code = in.readString();
        value = in.readString();
        sortcode = in.readInt();
        id = in.readString();
    }

    /**
     * Required by Parcelable; newArray only allocates, leaving every slot null.
     */
    public static final Creator<CommonDicList> CREATOR = new Creator<CommonDicList>() {
        @Override
        public CommonDicList createFromParcel(Parcel in) {
            return new CommonDicList(in);
        }

        @Override
        public CommonDicList[] newArray(int size) {
            return new CommonDicList[size];
        }
    };

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSortcode(int sortcode) {
        this.sortcode = sortcode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentid() {
        return parentid;
    }

    public String getParentcode() {
        return parentcode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public int getSortcode() {
        return sortcode;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null, so unset fields survive the round trip.
        dest.writeString(parentid);
        dest.writeString(parentcode);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(value);
        dest.writeInt(sortcode);
        dest.writeString(id);
    }
}
