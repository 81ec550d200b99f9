/*
 * Carries a service's details from the server reply, through Gson, and then between screens
 * through a Parcel, with two nested Parcelable lists of steps and courses. writeToParcel and the
 * Parcel constructor must keep the same field order, and each nested type has its own pair that
 * follows the same rule. CREATOR rebuilds instances from a Parcel. Prices are doubles and pass
 * through unchanged, since no totals or rounding are worked out here.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Details of a bookable service (DataRepository.mlbMallSellProducts_FindProductsDetails). Parcelable,
 * because ServiceBuyDialogFragment gets it, and one of its treatments, through its arguments.
 * cl_Price is the unit price shown, cl_SettlePrice the one the coupon/points figures are asked for;
 * cl_MaxBuyCount caps the quantity per user. cl_IsShare 0 lets the user pick a shop to book in;
 * cl_Path is the web page of the service. cl_StepList holds the service steps and
 * cl_ProductTreatmentList the courses (treatments) it can also be bought as.
 */
public class ServiceDetailInfo implements Parcelable {

    private int id;
    private String cl_Name;
    private String cl_Logo;
    /**
     * Unit figure only; this class multiplies nothing by a quantity.
     */
    private double cl_Price;
    private double cl_SettlePrice;
    private String cl_TgValue;
    /**
     * 0 when the key is missing, because Gson leaves an unset int at its default; this class gives
     * 0 no special meaning.
     */
    private int cl_MaxBuyCount;
    private int cl_IsShare;
    private String cl_Path;
    /**
     * Null when the reply has no steps, so readers must check before iterating.
     */
    private List<ClStepListBean> cl_StepList;
    /**
     * Null when the reply has no courses; the same check applies.
     */
    private List<ClProductTreatmentListBean> cl_ProductTreatmentList;

    public ServiceDetailInfo() {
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

    public String getCl_Logo() {
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public double getCl_Price() {
        return cl_Price;
    }

    public void setCl_Price(double cl_Price) {
        this.cl_Price = cl_Price;
    }

    public double getCl_SettlePrice() {
        return cl_SettlePrice;
    }

    public void setCl_SettlePrice(double cl_SettlePrice) {
        this.cl_SettlePrice = cl_SettlePrice;
    }

    public String getCl_TgValue() {
        return cl_TgValue;
    }

    public void setCl_TgValue(String cl_TgValue) {
        this.cl_TgValue = cl_TgValue;
    }

    public int getCl_MaxBuyCount() {
        return cl_MaxBuyCount;
    }

    public void setCl_MaxBuyCount(int cl_MaxBuyCount) {
        this.cl_MaxBuyCount = cl_MaxBuyCount;
    }

    public int getCl_IsShare() {
        return cl_IsShare;
    }

    public void setCl_IsShare(int cl_IsShare) {
        this.cl_IsShare = cl_IsShare;
    }

    public String getCl_Path() {
        return cl_Path;
    }

    public void setCl_Path(String cl_Path) {
        this.cl_Path = cl_Path;
    }

    /**
     * Returns the held list itself, so edits through it change this object.
     */
    public List<ClStepListBean> getCl_StepList() {
        return cl_StepList;
    }

    public void setCl_StepList(List<ClStepListBean> cl_StepList) {
        this.cl_StepList = cl_StepList;
    }

    public List<ClProductTreatmentListBean> getCl_ProductTreatmentList() {
        return cl_ProductTreatmentList;
    }

    public void setCl_ProductTreatmentList(List<ClProductTreatmentListBean> cl_ProductTreatmentList) {
        this.cl_ProductTreatmentList = cl_ProductTreatmentList;
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the primitives and strings first, then both lists with writeTypedList. For a null
     * list it writes a marker; otherwise it writes the size followed by each element's own
     * writeToParcel. The reading side must mirror this exactly, or every later field is read from
     * the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.cl_Name);
        dest.writeString(this.cl_Logo);
        dest.writeDouble(this.cl_Price);
        dest.writeDouble(this.cl_SettlePrice);
        dest.writeString(this.cl_TgValue);
        dest.writeInt(this.cl_MaxBuyCount);
        dest.writeInt(this.cl_IsShare);
        dest.writeString(this.cl_Path);
        // Each step is flattened by ClStepListBean.writeToParcel, and the matching read passes
        // ClStepListBean.CREATOR.
        dest.writeTypedList(this.cl_StepList);
        dest.writeTypedList(this.cl_ProductTreatmentList);
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Null lists come back as null.
     */
    protected ServiceDetailInfo(Parcel in) {
        // Example of the order rule: reading cl_Logo before cl_Name would swap the two strings
        // silently. Swapping an int read with a double read would misread every value after it.
        this.id = in.readInt();
        this.cl_Name = in.readString();
        this.cl_Logo = in.readString();
        this.cl_Price = in.readDouble();
        this.cl_SettlePrice = in.readDouble();
        this.cl_TgValue = in.readString();
        this.cl_MaxBuyCount = in.readInt();
        this.cl_IsShare = in.readInt();
        this.cl_Path = in.readString();
        // createTypedArrayList rebuilds each element through the nested CREATOR and returns an
        // ArrayList, whatever List type was written.
        this.cl_StepList = in.createTypedArrayList(ClStepListBean.CREATOR);
        this.cl_ProductTreatmentList = in.createTypedArrayList(ClProductTreatmentListBean.CREATOR);
    }

    /**
     * Android finds this field by this exact name when it unparcels the class.
     */
    public static final Parcelable.Creator<ServiceDetailInfo> CREATOR = new Parcelable.Creator<ServiceDetailInfo>() {
        @Override
        public ServiceDetailInfo createFromParcel(Parcel source) {
            return new ServiceDetailInfo(source);
        }

        @Override
        public ServiceDetailInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ServiceDetailInfo[size];
        }
    };

    /**
     * One step of the service: its picture, description and label.
     */
    public static class ClStepListBean implements Parcelable {

        /**
         * All three are strings, written and read in the same order below; a null string comes
         * back as null.
         */
        private String cl_ImageUrl;
        private String cl_Note;
        private String cl_Label;

        /**
         * Gson uses this no-argument constructor when present. Parcel reads go through the other
         * constructor.
         */
        public ClStepListBean() {
        }

        public String getCl_ImageUrl() {
            return cl_ImageUrl;
        }

        public void setCl_ImageUrl(String cl_ImageUrl) {
            this.cl_ImageUrl = cl_ImageUrl;
        }

        public String getCl_Note() {
            return cl_Note;
        }

        public void setCl_Note(String cl_Note) {
            this.cl_Note = cl_Note;
        }

        public String getCl_Label() {
            return cl_Label;
        }

        public void setCl_Label(String cl_Label) {
            this.cl_Label = cl_Label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cl_ImageUrl);
            dest.writeString(this.cl_Note);
            dest.writeString(this.cl_Label);
        }

        /**
         * Must read the three strings in the order writeToParcel writes them.
         */
        protected ClStepListBean(Parcel in) {
            this.cl_ImageUrl = in.readString();
            this.cl_Note = in.readString();
            this.cl_Label = in.readString();
        }

        /**
         * Used through createTypedArrayList in the outer Parcel constructor to rebuild each step.
         */
        public static final Parcelable.Creator<ClStepListBean> CREATOR = new Parcelable.Creator<ClStepListBean>() {
            @Override
            public ClStepListBean createFromParcel(Parcel source) {
                return new ClStepListBean(source);
            }

            @Override
            public ClStepListBean[] newArray(int size) {
                return new ClStepListBean[size];
            }
        };
    }

    /**
     * A course of the service: cl_Num sessions for the course price cl_CulPrice, which replaces the
     * unit price when the course is bought.
     */
    public static class ClProductTreatmentListBean implements Parcelable {

        /**
         * Course id; 0 when the key is absent.
         */
        private int id;
        private String cl_Name;
        /**
         * Example: cl_Num 5 with cl_CulPrice 400 means five sessions for 400 together, not 400
         * each.
         */
        private int cl_Num;
        private double cl_CulPrice;

        public ClProductTreatmentListBean() {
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

        public int getCl_Num() {
            return cl_Num;
        }

        public void setCl_Num(int cl_Num) {
            this.cl_Num = cl_Num;
        }

        public double getCl_CulPrice() {
            return cl_CulPrice;
        }

        public void setCl_CulPrice(double cl_CulPrice) {
            this.cl_CulPrice = cl_CulPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes an int, a string, an int and a double; the constructor below reads the same
         * sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.cl_Name);
            dest.writeInt(this.cl_Num);
            dest.writeDouble(this.cl_CulPrice);
        }

        /**
         * Mirrors writeToParcel. Changing one without the other garbles this course and every
         * course read after it.
         */
        protected ClProductTreatmentListBean(Parcel in) {
            this.id = in.readInt();
            this.cl_Name = in.readString();
            this.cl_Num = in.readInt();
            this.cl_CulPrice = in.readDouble();
        }

        /**
         * Passed by the outer Parcel constructor to createTypedArrayList to rebuild each course.
         */
        public static final Parcelable.Creator<ClProductTreatmentListBean> CREATOR =
                new Parcelable.Creator<ClProductTreatmentListBean>() {
                    @Override
                    public ClProductTreatmentListBean createFromParcel(Parcel source) {
                        return new ClProductTreatmentListBean(source);
                    }

                    @Override
                    public ClProductTreatmentListBean[] newArray(int size) {
                        return new ClProductTreatmentListBean[size];
                    }
                };
    }
}
