/*
 * Groups a user code with a list of card records, each a VipCardListBean that can be flattened
 * into an Android Parcel. The outer class does not implement Parcelable; only the nested bean
 * does. The bean's Parcel constructor reads its twenty-two string fields in exactly the order its
 * writeToParcel writes them. The outer class hands out and accepts the list by reference, so a
 * caller that changes the list it got from getVipCardList also changes this object's state.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Both fields stay null until set, so iterating a card list that was never set throws
 * NullPointerException.
 */
public class WodeCardList {

    private String edzUserCode;
    /**
     * Declared as ArrayList rather than List, which matches the type Bundle.putParcelableArrayList
     * accepts, since VipCardListBean is Parcelable.
     */
    private ArrayList<VipCardListBean> vipCardList;

    public String getEdzUserCode() {
        return edzUserCode;
    }

    public void setEdzUserCode(String edzUserCode) {
        this.edzUserCode = edzUserCode;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result show up in
     * later calls.
     */
    public ArrayList<VipCardListBean> getVipCardList() {
        return vipCardList;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list are seen here
     * too.
     */
    public void setVipCardList(ArrayList<VipCardListBean> vipCardList) {
        this.vipCardList = vipCardList;
    }

    /**
     * Static nested, so it can be created without an outer WodeCardList instance. Every field is a
     * String, including those named for money, counts, points and dates, so no parsing or
     * arithmetic happens here and callers convert values as needed.
     */
    public static class VipCardListBean implements Parcelable {

        private String user_code;
        private String user_card_id;
        private String send_card_shop;
        private String send_card_shop_code;
        private String card_type;
        private String begin_date;
        private String end_date;
        /**
         * Kept as text, so a value such as "12.50" stays exactly as set; turning it into a number
         * is left to callers.
         */
        private String sale_money;
        private String sale_count;
        private String sale_amount;
        private String total_point;
        private String point;
        private String rebate_money;
        private String stored_money;
        private String coupon_num;
        private String last_sale_date;
        private String last_sale_shop;
        private String last_sale_num;
        private String attach;
        private String background;
        private String source;
        private String card_code;

        /**
         * Reads all twenty-two fields with readString, in the same order writeToParcel writes
         * them. Because every entry is a string, a mismatch throws nothing and silently swaps
         * values: for example, writing point before total_point while reading total_point first
         * would put the point value into total_point.
         */
        protected VipCardListBean(Parcel in) {
            user_code = in.readString();
            user_card_id = in.readString();
            send_card_shop = in.readString();
            send_card_shop_code = in.readString();
            card_type = in.readString();
            begin_date = in.readString();
            end_date = in.readString();
            sale_money = in.readString();
            sale_count = in.readString();
            sale_amount = in.readString();
            total_point = in.readString();
            point = in.readString();
            rebate_money = in.readString();
            stored_money = in.readString();
            coupon_num = in.readString();
            last_sale_date = in.readString();
            last_sale_shop = in.readString();
            last_sale_num = in.readString();
            attach = in.readString();
            background = in.readString();
            source = in.readString();
            card_code = in.readString();
        }

        /**
         * The entry point the platform uses to rebuild beans from a Parcel. newArray only
         * allocates an array of the given size, with every slot null.
         */
        public static final Creator<VipCardListBean> CREATOR = new Creator<VipCardListBean>() {
            @Override
            public VipCardListBean createFromParcel(Parcel in) {
                return new VipCardListBean(in);
            }

            @Override
            public VipCardListBean[] newArray(int size) {
                return new VipCardListBean[size];
            }
        };

        /**
         * Accessor order differs from parcel order: card_code comes first here but last in both
         * the read and the write sequence. Only the parcel sequence matters for flattening.
         */
        public String getCard_code() {
            return card_code;
        }

        public void setCard_code(String card_code) {
            this.card_code = card_code;
        }

        public String getUser_code() {
            return user_code;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public String getUser_card_id() {
            return user_card_id;
        }

        public void setUser_card_id(String user_card_id) {
            this.user_card_id = user_card_id;
        }

        public String getSend_card_shop() {
            return send_card_shop;
        }

        public void setSend_card_shop(String send_card_shop) {
            this.send_card_shop = send_card_shop;
        }

        public String getSend_card_shop_code() {
            return send_card_shop_code;
        }

        public void setSend_card_shop_code(String send_card_shop_code) {
            this.send_card_shop_code = send_card_shop_code;
        }

        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public String getBegin_date() {
            return begin_date;
        }

        public void setBegin_date(String begin_date) {
            this.begin_date = begin_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getSale_count() {
            return sale_count;
        }

        public void setSale_count(String sale_count) {
            this.sale_count = sale_count;
        }

        public String getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(String sale_amount) {
            this.sale_amount = sale_amount;
        }

        public String getTotal_point() {
            return total_point;
        }

        public void setTotal_point(String total_point) {
            this.total_point = total_point;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getRebate_money() {
            return rebate_money;
        }

        public void setRebate_money(String rebate_money) {
            this.rebate_money = rebate_money;
        }

        public String getStored_money() {
            return stored_money;
        }

        public void setStored_money(String stored_money) {
            this.stored_money = stored_money;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public String getLast_sale_date() {
            return last_sale_date;
        }

        public void setLast_sale_date(String last_sale_date) {
            this.last_sale_date = last_sale_date;
        }

        public String getLast_sale_shop() {
            return last_sale_shop;
        }

        public void setLast_sale_shop(String last_sale_shop) {
            this.last_sale_shop = last_sale_shop;
        }

        public String getLast_sale_num() {
            return last_sale_num;
        }

        public void setLast_sale_num(String last_sale_num) {
            this.last_sale_num = last_sale_num;
        }

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns 0, meaning no file descriptors are among the flattened contents.
         */
        @Override
        public int describeContents() {
            //描述内容
            return 0;
        }

        /**
         * The flags argument i is not used. Every field goes out with writeString, and a null
         * field is written as a null that readString gives back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(user_code);
            parcel.writeString(user_card_id);
            parcel.writeString(send_card_shop);
            parcel.writeString(send_card_shop_code);
            parcel.writeString(card_type);
            parcel.writeString(begin_date);
            parcel.writeString(end_date);
            parcel.writeString(sale_money);
            parcel.writeString(sale_count);
            parcel.writeString(sale_amount);
            parcel.writeString(total_point);
            parcel.writeString(point);
            parcel.writeString(rebate_money);
            parcel.writeString(stored_money);
            parcel.writeString(coupon_num);
            parcel.writeString(last_sale_date);
            parcel.writeString(last_sale_shop);
            parcel.writeString(last_sale_num);
            parcel.writeString(attach);
            parcel.writeString(background);
            parcel.writeString(source);
            parcel.writeString(card_code);
        }
    }
}
