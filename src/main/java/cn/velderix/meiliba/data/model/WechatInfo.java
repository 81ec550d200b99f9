package cn.velderix.meiliba.data.model;

/**
 * WeChat pay order (POST WinXinPay/WinXinPay_WinXinPayByOrder); out_trade_no is the trade number
 * WechatPayStatus polls the server with.
 */
public class WechatInfo {
    private String out_trade_no;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
