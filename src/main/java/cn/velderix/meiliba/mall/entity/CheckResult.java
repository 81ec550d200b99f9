/*
 * Carries the result of an order check through Android Parcels: the pay order id, prices, three
 * fee beans, a coupon list, a payToMail flag and an order name. writeToParcel and the Parcel
 * constructor must handle fields in the same order and with the same types, because a Parcel holds
 * no field names. A mismatch shifts every later read. Each nested bean is Parcelable in its own
 * right and uses the same write-then-read order for its fields. Getters for the beans, the coupon
 * list and payOrderId substitute new empty objects or "" when the field is null; those substitutes
 * are not stored.
 */
package cn.velderix.meiliba.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CheckResult implements Parcelable {
    private String payOrderId;
    private int payPrice;
    private int integralFee; // 使用美丽币抵扣现金
    private int allGoodsPrice; // 所有商品总价
    private ShippingFeeBean shippingFee;
    private CouponFeeBean couponFee;  //优惠券抵扣金额
    private IncomeIntegralBean incomeIntegral;  //商品使用积分信息
    private ArrayList<Coupon> CounList;  //优惠券使用详情
    /**
     * Defaults to 1 for objects built with the no-argument constructor. Unparceling overwrites it
     * with whatever value was written.
     */
    private int payToMail = 1;
    /**
     * getOrderName has no null guard, so it returns null while unset, unlike getPayOrderId.
     */
    private String orderName;  //能被识别的订单名称


    /**
     * This empty constructor leaves all references null and payToMail at 1; the getters cover the
     * nulls.
     */
    public CheckResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: String, three ints, three Parcelables, a
     * list, an int, a String. Adding a field means adding it at the same position in both methods.
     */
    protected CheckResult(Parcel in) {
        payOrderId = in.readString();
        payPrice = in.readInt();
        integralFee = in.readInt();
        allGoodsPrice = in.readInt();
        // Each bean's own class loader is passed so the Parcel can rebuild the right class from
        // the name written by writeParcelable. A bean written as null comes back as null.
        shippingFee = in.readParcelable(ShippingFeeBean.class.getClassLoader());
        couponFee = in.readParcelable(CouponFeeBean.class.getClassLoader());
        incomeIntegral = in.readParcelable(IncomeIntegralBean.class.getClassLoader());
        // readList adds items into an existing list rather than returning one, so the list must be
        // created first. As a result, the field is non-null after unparceling.
        CounList = new ArrayList<>();
        // Coupon's class loader is needed because writeList stores each Coupon as a Parcelable
        // tagged with its class name.
        in.readList(this.CounList, Coupon.class.getClassLoader());
        payToMail = in.readInt();
        orderName = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds a
     * CheckResult from a Parcel. createFromParcel delegates to the protected Parcel constructor,
     * and newArray supplies typed arrays.
     */
    public static final Creator<CheckResult> CREATOR = new Creator<CheckResult>() {
        @Override
        public CheckResult createFromParcel(Parcel in) {
            return new CheckResult(in);
        }

        @Override
        public CheckResult[] newArray(int size) {
            return new CheckResult[size];
        }
    };

    public String getPayOrderId() {
        // Returns "" instead of null, so callers that pass the id along always get a String.
        if (payOrderId == null)
            return "";
        else
            return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public int getIntegralFee() {
        return integralFee;
    }

    public void setIntegralFee(int integralFee) {
        this.integralFee = integralFee;
    }

    public int getAllGoodsPrice() {
        return allGoodsPrice;
    }

    public void setAllGoodsPrice(int allGoodsPrice) {
        this.allGoodsPrice = allGoodsPrice;
    }

    public ShippingFeeBean getShippingFee() {
        // A fresh ShippingFeeBean has "" key and name and 0 price and type. It is not stored, so
        // calling setters on it does not change this result.
        if (shippingFee == null)
            return new ShippingFeeBean();
        else
            return shippingFee;
    }

    public void setShippingFee(ShippingFeeBean shippingFee) {
        this.shippingFee = shippingFee;
    }

    public CouponFeeBean getCouponFee() {
        // The same fallback applies as for getShippingFee: a new, unsaved CouponFeeBean when the
        // field is null.
        if (couponFee == null)
            return new CouponFeeBean();
        else
            return couponFee;
    }

    public void setCouponFee(CouponFeeBean couponFee) {
        this.couponFee = couponFee;
    }

    public IncomeIntegralBean getIncomeIntegral() {
        // The same fallback applies: a new, unsaved IncomeIntegralBean when the field is null.
        if (incomeIntegral == null)
            return new IncomeIntegralBean();
        else
            return incomeIntegral;
    }

    public void setIncomeIntegral(IncomeIntegralBean incomeIntegral) {
        this.incomeIntegral = incomeIntegral;
    }

    public ArrayList<Coupon> getCounList() {
        // A null field gives a new empty list that is not kept. A non-null field returns the
        // stored list, so adding coupons to it changes what writeToParcel will write.
        if (CounList == null)
            return new ArrayList<>();
        else
            return CounList;
    }

    /**
     * The parameter is counList while the field is CounList, so the assignment needs no this
     * prefix.
     */
    public void setCounList(ArrayList<Coupon> counList) {
        CounList = counList;
    }

    public int getPayToMail() {
        return payToMail;
    }

    public void setPayToMail(int payToMail) {
        this.payToMail = payToMail;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payOrderId);
        dest.writeInt(payPrice);
        dest.writeInt(integralFee);
        dest.writeInt(allGoodsPrice);
        dest.writeParcelable(shippingFee, flags);
        dest.writeParcelable(couponFee, flags);
        dest.writeParcelable(incomeIntegral, flags);
        // writeList records the size, then writes each element with its type and class name. This
        // matches the readList call that supplies Coupon's class loader.
        dest.writeList(this.CounList);
        dest.writeInt(payToMail);
        dest.writeString(orderName);
    }

    /**
     * The shipping fee is a key, a name, an int price and an int type. The parcel order is key,
     * name, price, type in both writeToParcel and the Parcel constructor.
     */
    public static class ShippingFeeBean implements Parcelable {
        private String key;
        private String name;
        private int price;
        private int type;


        public String getKey() {
            // Both String getters in this bean return "" for null; price and type default to 0.
            if (key == null)
                return "";
            else
                return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            if (name == null)
                return "";
            else
                return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(name);
            dest.writeInt(price);
            dest.writeInt(type);
        }

        public ShippingFeeBean() {
        }

        /**
         * Mirrors writeToParcel field by field; changing one without the other corrupts every bean
         * read after it.
         */
        protected ShippingFeeBean(Parcel in) {
            key = in.readString();
            name = in.readString();
            price = in.readInt();
            type = in.readInt();
        }

        public static final Creator<ShippingFeeBean> CREATOR = new Creator<ShippingFeeBean>() {
            @Override
            public ShippingFeeBean createFromParcel(Parcel in) {
                return new ShippingFeeBean(in);
            }

            @Override
            public ShippingFeeBean[] newArray(int size) {
                return new ShippingFeeBean[size];
            }
        };
    }

    /**
     * CouponFeeBean has the same four fields and parcel layout as ShippingFeeBean. As a separate
     * class, it has its own CREATOR and its own class name in the parcel.
     */
    public static class CouponFeeBean implements Parcelable {
        private String key;
        private String name;
        private int price;
        private int type;

        public String getKey() {
            if(key==null)
                return "";
            else
                return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            if(name==null)
                return "";
            else
                return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(name);
            dest.writeInt(price);
            dest.writeInt(type);
        }

        public CouponFeeBean() {
        }

        protected CouponFeeBean(Parcel in) {
            key = in.readString();
            name = in.readString();
            price = in.readInt();
            type = in.readInt();
        }

        public static final Creator<CouponFeeBean> CREATOR = new Creator<CouponFeeBean>() {
            @Override
            public CouponFeeBean createFromParcel(Parcel in) {
                return new CouponFeeBean(in);
            }

            @Override
            public CouponFeeBean[] newArray(int size) {
                return new CouponFeeBean[size];
            }
        };
    }

    /**
     * IncomeIntegralBean repeats the same four-field layout and parcel order as the other two fee
     * beans.
     */
    public static class IncomeIntegralBean implements Parcelable {
        private String key;
        private String name;
        private int price;
        private int type;


        public String getKey() {
            if(key==null)
                return "";
            else
                return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            if(name==null)
                return "";
            else
                return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(name);
            dest.writeInt(price);
            dest.writeInt(type);
        }

        public IncomeIntegralBean() {
        }

        protected IncomeIntegralBean(Parcel in) {
            key = in.readString();
            name = in.readString();
            price = in.readInt();
            type = in.readInt();
        }

        public static final Creator<IncomeIntegralBean> CREATOR = new Creator<IncomeIntegralBean>() {
            @Override
            public IncomeIntegralBean createFromParcel(Parcel in) {
                return new IncomeIntegralBean(in);
            }

            @Override
            public IncomeIntegralBean[] newArray(int size) {
                return new IncomeIntegralBean[size];
            }
        };
    }

    /**
     * A Coupon parcels as three ints in the order couponId, goodsId, orderId. It is read back
     * through the Coupon class loader by CheckResult's readList call.
     */
    public static class Coupon implements Parcelable {
        private int couponId;  //优惠券id
        private int goodsId;	//商品id
        private int orderId;	//订单id

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.couponId);
            dest.writeInt(this.goodsId);
            dest.writeInt(this.orderId);
        }

        public Coupon() {
        }

        /**
         * Reads the three ints in the same order writeToParcel wrote them; swapping two reads
         * would silently swap their values.
         */
        protected Coupon(Parcel in) {
            this.couponId = in.readInt();
            this.goodsId = in.readInt();
            this.orderId = in.readInt();
        }

        /**
         * The CREATOR lets Parcel.readList rebuild each Coupon element of CheckResult's list.
         */
        public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }
}
