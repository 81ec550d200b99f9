/*
 * Pairs a trade number string with a message string through plain accessors; both stay null until
 * set.
 */
package cn.velderix.meiliba.data.model;

public class AliPayInfo {

    private String out_trade_no;
    private String retMsg;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
