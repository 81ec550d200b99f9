/*
 * Fallback location constants: a city id, code, name, latitude and longitude, and a combined
 * longitude,latitude string.
 */
package cn.velderix.meiliba.location;

/**
 * 默认所在地址信息
 */

public interface DefaultLocationInfo {
    int defaultCityId = 1;
    String defaultCityCode = "01";
    String defaulutCityName = "杭州市";
    String defaulutCityLat = "30.300933";
    String defaulutCityLng = "120.328224";
    String defaulutCityCoordinate = "120.328224,30.300933";
}
