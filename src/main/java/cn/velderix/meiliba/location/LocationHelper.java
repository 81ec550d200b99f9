/*
 * Finds the device's position through Android's LocationManager and reverse-geocodes it into an
 * Address for a registered CallBack. getLocation checks the fine-location permission, reads the
 * cached fix of each enabled provider (network and GPS), subscribes locationListener to those
 * providers, and returns the newer fix. Each update reaching locationListener goes to getAddress,
 * which runs the Geocoder on a new thread, lets dealAddress reorder and fill the fields, and
 * reports through mListener on that thread. setOnLocationListener must be called before
 * getLocation for its failures to be reported, and stopLocation unsubscribes the listener.
 */
package cn.velderix.meiliba.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.interfaces.CallBack;

import java.util.List;
import java.util.Locale;

/**
 *定位工具类
 */

public class LocationHelper {

    private Context mContext;
    /**
     * Assigned in each getLocation call after the permission check, so it stays null until then;
     * gpsIsOpen and netWorkIsOpen rely on it already being set.
     */
    private LocationManager mLocationManager;
    /**
     * Gets synchronous failures from getLocation and asynchronous geocoding results from
     * getAddress; a null listener means nothing is reported.
     */
    private CallBack<Address> mListener;

    public LocationHelper(Context context) {
        mContext = context;
    }

    /**
     * One listener is registered with both providers; each non-null fix starts its own
     * reverse-geocoding thread.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LogUtil.e("location=" + location.toString() + "....");
            if (location != null) {
                getAddress(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };


    /**
     * 获取最近一次的经纬度,并开启定位更新
     *
     * @return 当前经纬度
     */
    public Location getLocation() {
        // Without fine-location permission no updates are registered, and the caller gets null
        // plus a failure callback if a listener is set.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.d("没有权限");
            if (mListener != null) {
                mListener.onBack(false, "定位失败,请打开位置权限", null);
            }
            return null;
        }
        LogUtil.d("开始定位");
        Location networkLocation = null;
        Location gpsLocation = null;
        // Fetched here rather than in the constructor; the provider checks below dereference it.
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // Each enabled provider contributes its cached fix, which may be null, and is subscribed
        // for updates at most every 2000 ms or 5 m of movement.
        if (netWorkIsOpen()) {
            LogUtil.d("网络定位");
            networkLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            mLocationManager.requestLocationUpdates(LocationManager
                    .NETWORK_PROVIDER, 2000, 5, locationListener);
        }
        if (gpsIsOpen()) {
            LogUtil.d("gps定位");
            gpsLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            mLocationManager.requestLocationUpdates(LocationManager
                    .GPS_PROVIDER, 2000, 5, locationListener);
        }

        // Updates requested above are not removed here, so later fixes can still reach the
        // listener until stopLocation.
        if (gpsLocation == null && networkLocation == null) {
            LogUtil.d("网络与gps定位都不行");
            // Either no provider is enabled or neither has a cached fix, so the caller gets null
            // and a failure callback.
            if (mListener != null) {
                mListener.onBack(false, "定位失败,请开启位置信息", null);
            }
            return null;
        } else if (gpsLocation != null && networkLocation != null) {
            //判断使用哪个
            if (gpsLocation.getTime() < networkLocation.getTime()) {
                // With both fixes present the one with the larger getTime wins, and a tie returns
                // GPS. Example: gps time 1000 and network time 2000 returns the network fix.
                LogUtil.d("使用网络定位");
                return networkLocation;
            } else {
                LogUtil.d("使用gps定位");
                return gpsLocation;
            }

        } else {
            if (gpsLocation == null) {
                LogUtil.d("gps定位不行");
                return networkLocation;
            } else {
                LogUtil.d("网络定位不行");
                return gpsLocation;
            }
        }
    }

    /**
     * 停止定位更新
     */
    public void stopLocation() {
        // The null check covers calls made before getLocation has fetched the manager; one
        // removeUpdates call covers both providers because both share one listener.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
    }

    /**
     * gps是否开启
     */
    private boolean gpsIsOpen() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 网络定位是否开启
     */
    private boolean netWorkIsOpen() {
        return mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 监听定位地址
     *
     * @param listener 监听
     */
    public void setOnLocationListener(CallBack<Address> listener) {
        mListener = listener;
    }

    /**
     * 获取逆地理信息
     *
     * @param location 定位
     */
    private void getAddress(final Location location) {


        // Geocoder.getFromLocation blocks while it looks up the address, so it runs on a new
        // thread, and the callbacks below arrive on that thread.
        new Thread() {
            @Override
            public void run() {
                List<Address> result = null;
                Address address = null;
                try {
                    if (location != null) {
                        Geocoder gc = new Geocoder(mContext, Locale.getDefault());
                        result = gc.getFromLocation(location.getLatitude(), location
                                .getLongitude(), 1);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // Runs whether or not the lookup threw: an exception, a null result or an
                    // empty list all leave address null, which is reported as a failure with an
                    // empty message.
                    if (result != null && !result.isEmpty()) {
                        address = result.get(0);
                        LogUtil.i(result.toString());
                    }
                    if (mListener != null) {
                        if (address != null) {
                            // dealAddress changes the Address in place before the listener
                            // receives it.
                            dealAddress(address);
                            mListener.onBack(true, "", address);
                        } else {
                            mListener.onBack(false, "", address);
                        }
                    } else if (address != null) {
                        dealAddress(address);
                    }
                }
            }
        }.start();
    }

    /**
     * 整理省市区信息,并设置详细地址(featureName)
     *
     * @param result 地址
     */
    private void dealAddress(Address result) {

        // When SubAdminArea is empty each level moves up one place: Locality becomes SubAdminArea
        // and SubLocality becomes Locality.
        if (TextUtils.isEmpty(result.getSubAdminArea())) {
            result.setSubAdminArea(result.getLocality());
            result.setLocality(result.getSubLocality());
        }
        // Null fields become empty strings so the contains checks below cannot throw.
        if (result.getSubAdminArea() == null) {
            result.setSubAdminArea("");
        }
        if (result.getLocality() == null) {
            result.setLocality("");
        }
        // If Locality has 市 and SubAdminArea lacks it, the two are swapped so that SubAdminArea
        // holds the city-level name.
        if (result.getLocality().contains("市") && !result.getSubAdminArea().contains("市")) {
            String temp = result.getSubAdminArea();
            result.setSubAdminArea(result.getLocality());
            result.setLocality(temp);
        }
        // With a thoroughfare, FeatureName becomes the first address line that contains it, or
        // else the last line; without one it is the last line, or null when getMaxAddressLineIndex
        // is -1.
        String thoroughfare = result.getThoroughfare();
        if (!TextUtils.isEmpty(thoroughfare)) {
            int indexStart = 0;
            int indexEnd = result.getMaxAddressLineIndex();
            // Cleared first so the emptiness check after the loop can tell whether any line
            // matched.
            result.setFeatureName(null);
            for (int i = indexStart; i <= indexEnd; i++) {
                String temp = result.getAddressLine(i);
                if (temp.contains(thoroughfare)) {
                    result.setFeatureName(temp);
                    break;
                }
            }
            if (TextUtils.isEmpty(result.getFeatureName()) && indexEnd >= 0) {
                result.setFeatureName(result.getAddressLine(indexEnd));
            }
        } else {
            result.setFeatureName(result.getMaxAddressLineIndex() < 0 ? null : result.getAddressLine(result.getMaxAddressLineIndex()));
        }

        if (result.getFeatureName() == null) {
            result.setFeatureName("");
        }
        // Prepends AdminArea, SubAdminArea and Locality in that order when neither character
        // appears.
        if (!result.getFeatureName().contains("省") && !result.getFeatureName().contains("市")) {//没有省市则加上
            result.setFeatureName(result.getAdminArea() + result.getSubAdminArea() + result.getLocality() + result.getFeatureName());
        }
    }
}
