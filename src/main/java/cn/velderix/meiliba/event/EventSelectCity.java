/*
 * Mutable event pairing a selected city string with its city code; both stay null until their
 * setters are called.
 */
package cn.velderix.meiliba.event;

/**
 * EventBus发送的消息：选择城市
 *
 */
public class EventSelectCity {
    private String selectCity;
    private String selectCityCode;

    public String getSelectCity() {
        return selectCity;
    }

    public void setSelectCity(String selectCity) {
        this.selectCity = selectCity;
    }

    public String getSelectCityCode() {
        return selectCityCode;
    }

    public void setSelectCityCode(String selectCityCode) {
        this.selectCityCode = selectCityCode;
    }
}
