package cn.velderix.meiliba.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The host's reading of numeric addresses as a device reads them: only an IPv4 or IPv6 literal is
 * one. Robolectric's own shadow looks the name up, so "localhost" would count as an address, and
 * the Aliyun OSS SDK then sends an upload to a named endpoint (the object store's stand-in) as to
 * an address, with no Host header.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowNumericAddress {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (address == null || !address.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !address.contains(":")) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
