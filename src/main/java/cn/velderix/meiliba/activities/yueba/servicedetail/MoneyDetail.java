/*
 * Holds a name and an amount of money, both as strings, and writes them into an Android Parcel and
 * reads them back so the object can be passed between components.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyDetail implements Parcelable{

    private String name;
    private String money;

    /**
     * A null name reads back as an empty string, while writeToParcel still writes the raw field.
     */
    public String getName() {
        if (name == null){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same rule as getName: a null amount is returned as an empty string.
     */
    public String getMoney() {
        if (money == null) {
            return "";
        }
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.money);
    }

    public MoneyDetail() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other swaps name and money.
     */
    protected MoneyDetail(Parcel in) {
        this.name = in.readString();
        this.money = in.readString();
    }

    public static final Parcelable.Creator<MoneyDetail> CREATOR = new Parcelable.Creator<MoneyDetail>() {
        @Override
        public MoneyDetail createFromParcel(Parcel source) {
            return new MoneyDetail(source);
        }

        @Override
        public MoneyDetail[] newArray(int size) {
            return new MoneyDetail[size];
        }
    };
}
