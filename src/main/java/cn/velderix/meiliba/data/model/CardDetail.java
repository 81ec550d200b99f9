package cn.velderix.meiliba.data.model;

/**
 * State of a card or coupon, from DataRepository.get_carddetail. state "1" means it can be used
 * and conCode is then the code to show; any other state comes with msg explaining why not.
 */
public class CardDetail {
    private String state;
    private String conCode;
    private String msg;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
