/*
 * Converts between date strings, Date objects and epoch times, and builds relative time labels.
 * Most methods take a time in seconds and multiply it by 1000 before building a Date, while
 * timestampFromYearMonthDayHourMinutes returns milliseconds. Every formatter is created per call.
 * Where a method accepts a pattern, an empty one defaults to "yyyy-MM-dd HH:mm:ss".
 */
package cn.velderix.meiliba.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 从格式化时间串转换为时间戳
     *
     * @param strtime 年-月-日 时：分：秒 串
     * @return 时间戳（long）
     */
    public static long timestampFromYearMonthDayHourMinutes(String strtime, String pattern) {
        // Null, empty and the literal text "null" all yield 0.
        if (strtime != null && !strtime.isEmpty() && !"null".equals(strtime)) {
            pattern = pattern == null || pattern.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : pattern;
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            try {
                date = sdf.parse(strtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date.getTime();
        }
        return 0;
    }

    /**
     * String转换为日期格式
     *
     * @param value       String类型的值
     * @param datePattern 日期的格式：yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String time2Date(String value, String datePattern) {
        if (value != null && !value.isEmpty() && !"null".equals(value)) {
            datePattern = datePattern == null || datePattern.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : datePattern;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern, Locale.CHINA);
            // Appending "000" turns a seconds value into milliseconds as text, so "1500000000"
            // becomes 1500000000000. Non-numeric text throws NumberFormatException.
            return simpleDateFormat.format(new Date(Long.valueOf(value + "000")));
        } else {
            return "";
        }
    }

    public static String datetoString(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * 当前时间中文提示
     *
     * @param longTime
     * @return
     */
    public static String getTimeString(long longTime) {
        // longTime is in seconds. Labels step up from just now to minutes, hours, days and then a
        // date, and each bucket rounds to the nearest unit by adding half a unit before dividing.
        Date dt = new Date(longTime * 1000);
        String str = "";
        Date currentTime = new Date();
        long timeDiff = currentTime.getTime() - dt.getTime();
        if (timeDiff < 1 * 60 * 1000) {
            return "刚刚";
        } else if (timeDiff < 60 * 60 * 1000) {//区间内为前多少分钟
            // Example: 90 s gives (90000 + 30000) / 60000 = 2 minutes.
            long min = (timeDiff + 30 * 1000) / (60 * 1000);
            return min + "分钟前";
        } else if (timeDiff < 24 * 60 * 60 * 1000) {
            //区间内为前多少小时
            long hours = (timeDiff + 30 * 60 * 1000) / (60 * 60 * 1000);
            // From 23.5 h up to 24 h the rounding reaches 24, which is why this branch can still
            // answer with yesterday.
            if (hours < 24) {
                return hours + "小时前";
            } else {
                return "昨天";
            }
        } else {//区间外的
            // Example: 30 h gives (30 + 12) / 24 = 1 day, shown as yesterday, and 36 h gives 2
            // days. From about 29.5 days the count reaches 30 and a date is shown instead.
            long days = (timeDiff + 12 * 60 * 60 * 1000) / (24 * 60 * 60 * 1000);
            if (days < 30) {
                //区间内为前多少天
                if (days == 1) {
                    return "昨天";
                } else {
                    return days + "天前";
                }
            } else {
                //区间外的月-日，年-月-日
                Calendar dateCal = Calendar.getInstance();
                dateCal.setTime(dt);

                Calendar nowCal = Calendar.getInstance();
                nowCal.setTime(currentTime);
                // Dates in the current year leave out the year.
                if (dateCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
                    //同年的为：月-日
                    str = new SimpleDateFormat("MM-dd", Locale.ENGLISH).format(dt);
                } else {
                    str = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dt);
                }
                return str;
            }
        }
    }

    /**
     * getUnixTime, getUnixTimeMinute, getDate and getTime all take seconds and differ only in
     * their pattern.
     */
    public static String getUnixTime(long longTime) {
        Date dt = new Date(longTime * 1000);
        String str = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dt);
        return str;
    }
    public static String getUnixTimeMinute(long longTime) {
        Date dt = new Date(longTime * 1000);
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(dt);
        return str;
    }

    public static String getDate(long longTime) {
        Date dt = new Date(longTime * 1000);
        String str = new SimpleDateFormat("MM-dd", Locale.CHINA).format(dt);
        return str;
    }

    public static String getTime(long longTime) {
        Date dt = new Date(longTime * 1000);
        String str = new SimpleDateFormat("HH:mm", Locale.CHINA).format(dt);
        return str;
    }

    /**
     * Takes two millisecond times and splits time1 minus time2 into days, hours, minutes and
     * seconds, each being what remains after the larger units. Example: 90061000 ms gives
     * 1天1小时1分1秒.
     */
    public static String getDistanceTime(long time1,long time2){
        long day=0,hour = 0,minute = 0,second = 0;
        long diff;
        diff = time1-time2;
        day = diff / (24*60*60*1000);
        hour = (diff / (60*60*1000) - (24 * day));
        minute = diff/(60*1000) - day*24*60 - hour*60;
        second = diff/1000 - day*24*60*60 - hour*60*60 - minute*60;
        return day + "天"+hour+"小时"+minute+"分"+second+"秒";
    }
}
