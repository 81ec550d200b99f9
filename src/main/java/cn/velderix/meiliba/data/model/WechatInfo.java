package cn.velderix.meiliba.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order (POST WinXinPay/WinXinPay_WinXinPayByOrder): the fields of the pay request the
 * WeChat app is handed, and out_trade_no, the trade number WechatPayStatus polls the server with.
 */
public class WechatInfo {
    private String out_trade_no;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
