/*
 * Carries the answer to a booking request: a success flag, the order id, and three cancel and time
 * values. It only returns what the setters put in.
 */
package cn.velderix.meiliba.data.model;

public class YueBaBespeakIsOk {


    /**
     * state : true
     * orderId : 769
     */

    private boolean state;
    private int orderId;
    private long passCancelTime;
    /**
     * An int rather than a boolean. This class gives its values no meaning, and it reads 0 when
     * unset.
     */
    private int ableCancel;
    private long timeNow;

    public void setState(boolean state) {
        this.state = state;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Named getState rather than isState. The field is a primitive boolean that reads false when
     * never set.
     */
    public boolean getState() {
        return state;
    }

    public int getOrderId() {
        return orderId;
    }

    public long getPassCancelTime() {
        return passCancelTime;
    }

    public void setPassCancelTime(long passCancelTime) {
        this.passCancelTime = passCancelTime;
    }

    public int getAbleCancel() {
        return ableCancel;
    }

    public void setAbleCancel(int ableCancel) {
        this.ableCancel = ableCancel;
    }

    public long getTimeNow() {
        return timeNow;
    }

    public void setTimeNow(long timeNow) {
        this.timeNow = timeNow;
    }
}
