/*
 * Bundles the parameters of a coupon query: a read type, a comma-separated string of ids to
 * exclude, and a list of item entries. Each entry holds a product id, an amount string and a
 * treatment id. Both the outer object and the nested ItemListBean are Parcelable, and the outer
 * writeToParcel hands the item list to Parcel.writeList, which parcels each ItemListBean in turn.
 * The three outer getters and getCl_TreatmentId replace a null with an empty value instead of
 * returning it.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CouponDTO implements Parcelable {


    /**
     * ReadType : 1
     * ExcludeIds : M2161200012,M2161200009
     * ItemList : [{"Cl_ProId":717,"Cl_Money":"0.01","Cl_TreatmentId":""}]
     */

    private String ReadType;
    /**
     * The field names start with capitals and match the keys in the sample JSON above.
     */
    private String ExcludeIds;
    private ArrayList<ItemListBean> ItemList;

    public String getReadType() {
        if(ReadType==null){
            return "";
        }
        return ReadType;
    }

    public void setReadType(String readType) {
        ReadType = readType;
    }

    public String getExcludeIds() {
        if(ExcludeIds==null){
            return "";
        }
        return ExcludeIds;
    }

    public void setExcludeIds(String excludeIds) {
        ExcludeIds = excludeIds;
    }

    /**
     * A null list yields a new empty ArrayList that is not stored, so items added to it do not
     * reach this object until setItemList is called. A non-null list is returned by reference, so
     * edits to it show through.
     */
    public ArrayList<ItemListBean> getItemList() {
        if(ItemList==null){
            return new ArrayList<>();
        }
        return ItemList;
    }

    public void setItemList(ArrayList<ItemListBean> itemList) {
        ItemList = itemList;
    }

    public static class ItemListBean implements Parcelable {
        /**
         * Cl_ProId : 717
         * Cl_Money : 0.01
         * Cl_TreatmentId :
         */

        private int Cl_ProId;
        /**
         * Cl_Money stays a String, for example "0.01" in the sample, and its getter can return
         * null, while getCl_TreatmentId maps null to "".
         */
        private String Cl_Money;
        private String Cl_TreatmentId;

        public int getCl_ProId() {
            return Cl_ProId;
        }

        public void setCl_ProId(int cl_ProId) {
            Cl_ProId = cl_ProId;
        }

        public String getCl_Money() {
            return Cl_Money;
        }

        public void setCl_Money(String cl_Money) {
            Cl_Money = cl_Money;
        }

        public String getCl_TreatmentId() {
            if(Cl_TreatmentId==null){
                return "";
            }
            return Cl_TreatmentId;
        }

        public void setCl_TreatmentId(String cl_TreatmentId) {
            Cl_TreatmentId = cl_TreatmentId;
        }

        public ItemListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id, amount and treatment id in the order the Parcel constructor below reads
         * them. A null treatment id is carried as null and only turns into "" when read through
         * its getter.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Cl_ProId);
            dest.writeString(this.Cl_Money);
            dest.writeString(this.Cl_TreatmentId);
        }

        protected ItemListBean(Parcel in) {
            this.Cl_ProId = in.readInt();
            this.Cl_Money = in.readString();
            this.Cl_TreatmentId = in.readString();
        }

        public static final Parcelable.Creator<ItemListBean> CREATOR = new Parcelable.Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel source) {
                return new ItemListBean(source);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                return new ItemListBean[size];
            }
        };
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes each element as a Parcelable value, which is why the reading side passes
     * ItemListBean's class loader so those elements can be rebuilt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ReadType);
        dest.writeString(this.ExcludeIds);
        dest.writeList(this.ItemList);
    }

    public CouponDTO() {
    }

    /**
     * A fresh ArrayList is allocated before readList fills it, so ItemList is non-null after
     * unparceling.
     */
    protected CouponDTO(Parcel in) {
        this.ReadType = in.readString();
        this.ExcludeIds = in.readString();
        this.ItemList = new ArrayList<ItemListBean>();
        in.readList(this.ItemList, ItemListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CouponDTO> CREATOR = new Parcelable.Creator<CouponDTO>() {
        @Override
        public CouponDTO createFromParcel(Parcel source) {
            return new CouponDTO(source);
        }

        @Override
        public CouponDTO[] newArray(int size) {
            return new CouponDTO[size];
        }
    };
}
