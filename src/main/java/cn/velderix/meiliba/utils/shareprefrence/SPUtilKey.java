/*
 * Holds the string keys used to store and read preference values. Lookups match on each constant's
 * string, so changing a value changes which key is used.
 */
package cn.velderix.meiliba.utils.shareprefrence;

/**
 * 保存下来的所有Key
 */
public interface SPUtilKey {
    String IS_FIRST_OPEN_APP = "is_first_open_app";
    String IS_SHOW_GUIDE = "is_show_guide_2";
    String IS_SHOW_UPLEVEL = "is_show_uplevel";
    String JUMPHINT_KEY = "jumphint_key";
    String LAST_HINT_CITY = "last_hint_city";
    String LAST_CITY = "last_city";
    String APP_TAB_DATA_KEY = "app_tab_data_key";
    String LAST_UNOPEN_CITY = "last_unopen_city";
    String LOCATION_CITY_CODE = "location_city_code";

}
