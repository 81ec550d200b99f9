package cn.velderix.meiliba.event;

/**
 * EventBus发送的消息：首页城市选择 (the data of event 13): the city picked, its code and its
 * coordinate ("lng,lat").
 */
public class EventSelectShouyeCity {
    private final String name;
    private final String code;
    private final String cl_Coordinate;

    public EventSelectShouyeCity(String name, String code, String cl_Coordinate) {
        this.name = name;
        this.code = code;
        this.cl_Coordinate = cl_Coordinate;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCl_Coordinate() {
        return cl_Coordinate;
    }
}
