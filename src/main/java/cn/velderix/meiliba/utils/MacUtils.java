package cn.velderix.meiliba.utils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * 获取设备 MAC 地址
 */
public class MacUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private MacUtils() {
    }

    /**
     * Reads the hardware address of wlan0, or failing that of the first other non-loopback
     * interface that has one, as upper-case hex pairs joined by ':', e.g. "AC:DE:48:00:11:22".
     * Returns "" when no address can be read, for example when the system hides it.
     */
    public static String getMac() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "";
            }
            String fallback = "";
            for (NetworkInterface ni : Collections.list(interfaces)) {
                if (ni.isLoopback()) {
                    continue;
                }
                String mac = format(ni.getHardwareAddress());
                if (mac.isEmpty()) {
                    continue;
                }
                if ("wlan0".equalsIgnoreCase(ni.getName())) {
                    return mac;
                }
                if (fallback.isEmpty()) {
                    fallback = mac;
                }
            }
            return fallback;
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String format(byte[] address) {
        if (address == null || address.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : address) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return sb.toString();
    }
}
