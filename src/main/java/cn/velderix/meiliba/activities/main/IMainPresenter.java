/*
 * Declares the actions the main screen asks of its presenter: unread counts, version and hint
 * checks, clipboard key lookup, location-driven city changes, logout and device info upload.
 */
package cn.velderix.meiliba.activities.main;

import android.location.Address;

public interface IMainPresenter {

    void getNoReaderNum();

    void checkVersion();

    void getHintMsg();

    void setOpenWin();

    void getClipKeyContent(String key);

    void drawHongbao();

    void checkLocation(boolean isSuccess, Address address);

    void change2NewCity(String cityName, String cityCode);

    void loginOut();

    void uploadDeviceInfo();

    void saveSelectCity(String cityName, String cityCode);
}
