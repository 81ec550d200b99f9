/*
 * Wraps a list of ShouyeMessage so it can travel through an Android Parcel, for example inside an
 * Intent or Bundle. writeToParcel writes the list with writeTypedList, and the Parcel constructor
 * reads it back with createTypedArrayList using ShouyeMessage.CREATOR. Both sides must therefore
 * keep the same order and element type.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MeirongMesages implements Parcelable {
    List<ShouyeMessage> shouyeMessages;

    /**
     * Reached through CREATOR.createFromParcel when Android rebuilds the object.
     */
    protected MeirongMesages(Parcel in) {
        shouyeMessages = in.createTypedArrayList(ShouyeMessage.CREATOR);
    }

    public MeirongMesages(List<ShouyeMessage> ls){
        this.shouyeMessages = ls;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, so renaming
     * it breaks unparceling.
     */
    public static final Creator<MeirongMesages> CREATOR = new Creator<MeirongMesages>() {
        @Override
        public MeirongMesages createFromParcel(Parcel in) {
            return new MeirongMesages(in);
        }

        @Override
        public MeirongMesages[] newArray(int size) {
            return new MeirongMesages[size];
        }
    };

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(shouyeMessages);
    }

    public List<ShouyeMessage> getShouyeMessages() {
        return shouyeMessages;
    }

    public void setShouyeMessages(List<ShouyeMessage> shouyeMessages) {
        this.shouyeMessages = shouyeMessages;
    }
}
