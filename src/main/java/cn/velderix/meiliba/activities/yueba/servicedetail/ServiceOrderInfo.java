/*
 * Holds an order's ids, coupon, amounts, payment ways and money detail lines as plain fields set
 * one by one through setters. The no-argument constructor plus setters builds it from a server
 * reply or a web page. writeToParcel and the Parcel constructor move it across an Intent. They
 * must write and read the same fields in the same order and with the same types, because a Parcel
 * keeps no field names; any field added to one must be added to the other at the same place.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An order waiting to be paid: the reply of the e-member renewal (POST EMember/mlb_RenewEMember),
 * or built by FunctionJavaScript.rechargeAndPay from a web page and handed to the recharge screen.
 * Amounts are in yuan; moneyDetail lists the name/amount lines shown with the order. Parcelable so
 * it can travel in an Intent.
 */
public class ServiceOrderInfo implements Parcelable {

    private String orderId;
    private String orderCode;
    private String couponId;
    private String jsvalidNum;
    private double orderMoney;
    private double payMoney;
    private double couponMoney;
    private double hongbaoMoney;
    private double mlbPayMoney;
    private double validMoney;
    private String canPayWay;
    private ArrayList<MoneyDetail> moneyDetail;

    /**
     * Creates an empty order for the setters to fill; the number fields start at 0.0 and the
     * object fields start as null.
     */
    public ServiceOrderInfo() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getJsvalidNum() {
        return jsvalidNum;
    }

    public void setJsvalidNum(String jsvalidNum) {
        this.jsvalidNum = jsvalidNum;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getHongbaoMoney() {
        return hongbaoMoney;
    }

    public void setHongbaoMoney(double hongbaoMoney) {
        this.hongbaoMoney = hongbaoMoney;
    }

    public double getMlbPayMoney() {
        return mlbPayMoney;
    }

    public void setMlbPayMoney(double mlbPayMoney) {
        this.mlbPayMoney = mlbPayMoney;
    }

    public double getValidMoney() {
        return validMoney;
    }

    public void setValidMoney(double validMoney) {
        this.validMoney = validMoney;
    }

    public String getCanPayWay() {
        return canPayWay;
    }

    public void setCanPayWay(String canPayWay) {
        this.canPayWay = canPayWay;
    }

    public ArrayList<MoneyDetail> getMoneyDetail() {
        return moneyDetail;
    }

    public void setMoneyDetail(ArrayList<MoneyDetail> moneyDetail) {
        this.moneyDetail = moneyDetail;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: four strings, then six doubles, then canPayWay, then the detail list. The
        // constructor below must read them in exactly this order.
        dest.writeString(this.orderId);
        dest.writeString(this.orderCode);
        dest.writeString(this.couponId);
        dest.writeString(this.jsvalidNum);
        dest.writeDouble(this.orderMoney);
        dest.writeDouble(this.payMoney);
        dest.writeDouble(this.couponMoney);
        dest.writeDouble(this.hongbaoMoney);
        dest.writeDouble(this.mlbPayMoney);
        dest.writeDouble(this.validMoney);
        dest.writeString(this.canPayWay);
        // A typed list writes each element through its own writeToParcel, so MoneyDetail must
        // itself be Parcelable.
        dest.writeTypedList(this.moneyDetail);
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A null moneyDetail comes back as null.
     */
    protected ServiceOrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.orderCode = in.readString();
        this.couponId = in.readString();
        this.jsvalidNum = in.readString();
        this.orderMoney = in.readDouble();
        this.payMoney = in.readDouble();
        this.couponMoney = in.readDouble();
        this.hongbaoMoney = in.readDouble();
        this.mlbPayMoney = in.readDouble();
        this.validMoney = in.readDouble();
        this.canPayWay = in.readString();
        // MoneyDetail.CREATOR rebuilds each detail line, matching the writeTypedList call above.
        this.moneyDetail = in.createTypedArrayList(MoneyDetail.CREATOR);
    }

    /**
     * The platform looks up this static field, which must be named CREATOR, to rebuild an order
     * from a Parcel.
     */
    public static final Parcelable.Creator<ServiceOrderInfo> CREATOR = new Parcelable.Creator<ServiceOrderInfo>() {
        @Override
        public ServiceOrderInfo createFromParcel(Parcel source) {
            return new ServiceOrderInfo(source);
        }

        @Override
        public ServiceOrderInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the platform
            // expects.
            return new ServiceOrderInfo[size];
        }
    };
}
