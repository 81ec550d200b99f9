package cn.velderix.meiliba.data.model;

/**
 * Unread counts for the home page badge: messages (msgCout), activities (actCount) and their
 * total. HomeFragment lowers them by one as items are read.
 */
public class ShouYeInfo {
    private int total;
    private int msgCout;
    private int actCount;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMsgCout() {
        return msgCout;
    }

    public void setMsgCout(int msgCout) {
        this.msgCout = msgCout;
    }

    public int getActCount() {
        return actCount;
    }

    public void setActCount(int actCount) {
        this.actCount = actCount;
    }
}
