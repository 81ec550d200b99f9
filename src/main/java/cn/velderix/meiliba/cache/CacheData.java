// In-memory cache of the current session's location, selected city and user center info.
package cn.velderix.meiliba.cache;

import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.UserInfo;

/**
 * Process-wide singleton; nothing is persisted, so every value is null again after a restart
 * until the app sets it.
 */
public class CacheData {

    private static volatile CacheData instance;

    private String lat;
    private String lng;
    private String locationAddress;
    private ShouYeCityInfo cityInfo;
    private UserInfo userInfo;

    private CacheData() {
    }

    public static CacheData getInstance() {
        if (instance == null) {
            synchronized (CacheData.class) {
                if (instance == null) {
                    instance = new CacheData();
                }
            }
        }
        return instance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public ShouYeCityInfo getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(ShouYeCityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    /** Null until the user center info is loaded, and again after setUserInfo(null) on logout. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
