/*
 * Generic message carrying an int type code, a success flag, a text and a typed payload. Every
 * constructor delegates to the four-argument one, filling false, an empty string and null for
 * whatever is left out. Implementing EventBusMsgType puts the type codes in scope for subclasses.
 */
package cn.velderix.meiliba.event;

/**
 * eventBus消息基类
 *
 */

public class EventBusMsgBase<T> implements EventBusMsgType {

    /**
     * Meant to hold one of the EventBusMsgType codes; the no-argument constructor sets -1, which
     * matches none of them.
     */
    protected int eventType;    // 消息的类型,必填
    protected boolean eventFlag;// 消息的标志，限于成功和失败的处理，完全可以不用不填
    protected String eventMsg;  // 消息的具体内容
    protected T data;           // 消息的数据

    public EventBusMsgBase() {
        this(-1, false, "", null);
    }

    public EventBusMsgBase(int eventType) {
        this(eventType, false, "", null);
    }

    public EventBusMsgBase(int eventType, boolean eventFlag) {
        this(eventType, eventFlag, "", null);
    }

    public EventBusMsgBase(int eventType, String eventMsg) {
        this(eventType, false, eventMsg, null);
    }

    public EventBusMsgBase(int eventType, T data) {
        this(eventType, false, "", data);
    }

    public EventBusMsgBase(int eventType, boolean eventFlag, String eventMsg) {
        this(eventType, eventFlag, eventMsg, null);
    }

    public EventBusMsgBase(int eventType, boolean eventFlag, T data) {
        this(eventType, eventFlag, "", data);
    }

    public EventBusMsgBase(int eventType, String eventMsg, T data) {
        this(eventType, false, eventMsg, data);
    }

    /**
     * Stores each argument as given with no checks, so a null eventMsg passed here stays null,
     * even though the constructors that omit the text default it to an empty string.
     */
    public EventBusMsgBase(int eventType, boolean eventFlag, String eventMsg, T data) {
        this.eventType = eventType;
        this.eventFlag = eventFlag;
        this.eventMsg = eventMsg;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public boolean isEventFlag() {
        return eventFlag;
    }

    public void setEventFlag(boolean eventFlag) {
        this.eventFlag = eventFlag;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
