package cn.velderix.meiliba.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The host's reverse geocoder: a device asks its geocoding service for the place at a fix, which
 * Robolectric's host has none of, so the nearest of a few known places within 50 km answers, in the
 * form Chinese geocoders give (province, city as locality, district as sub-locality).
 */
@Implements(Geocoder.class)
public class ShadowHostGeocoder {

    /** A place: province, city, district, street, latitude, longitude. */
    public static final List<String[]> PLACES = new ArrayList<>();

    static {
        PLACES.add(new String[]{"浙江省", "杭州市", "西湖区", "文三路", "30.2741", "120.1551"});
        PLACES.add(new String[]{"浙江省", "宁波市", "海曙区", "中山西路", "29.8683", "121.5440"});
        PLACES.add(new String[]{"北京市", "北京市", "东城区", "东长安街", "39.9042", "116.4074"});
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        String[] nearest = null;
        double best = 50;
        for (String[] place : PLACES) {
            double km = distanceKm(latitude, longitude, Double.parseDouble(place[4]), Double.parseDouble(place[5]));
            if (km < best) {
                best = km;
                nearest = place;
            }
        }
        if (nearest == null) {
            return Collections.emptyList();
        }
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(nearest[0]);
        address.setLocality(nearest[1]);
        address.setSubLocality(nearest[2]);
        address.setThoroughfare(nearest[3]);
        address.setAddressLine(0, nearest[0] + nearest[1] + nearest[2] + nearest[3]);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
