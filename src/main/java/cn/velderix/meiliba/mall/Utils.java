/*
 * Formats numbers as display strings with a fixed number of decimals.
 */
package cn.velderix.meiliba.mall;

import java.text.DecimalFormat;

public class Utils {
    public static String getPrice(int price) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Divides by 100 first, so 1999 becomes "19.99".
        return df.format(price / 100d);
    }

    public static String getPrice(double price) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }
    public static String getSale(int sale) {
        DecimalFormat df = new DecimalFormat("0.0");
        // Divides by 10 and keeps one decimal, so 85 becomes "8.5".
        return df.format(sale / 10d);
    }
}
