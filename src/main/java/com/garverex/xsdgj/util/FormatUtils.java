/*
 * Turns timestamps into short relative phrases in Chinese (seconds, minutes, hours, yesterday,
 * days, months or years ago), formats the current time and shortens word counts into 千 and 万
 * units. All date parsing and formatting goes through one static SimpleDateFormat. Each method
 * applies its own pattern before use because another call may have changed it.
 */
package com.garverex.xsdgj.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Durations in milliseconds: 60,000 per minute, 3,600,000 per hour, 86,400,000 per day and
     * 604,800,000 per week.
     */
    private static final long ONE_MINUTE = 60000;
    private static final long ONE_HOUR = 3600000;
    private static final long ONE_DAY = 86400000;
    private static final long ONE_WEEK = 604800000;
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";
    /**
     * Shared by the methods below; its pattern is whatever the last call applied.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat();

    public static String getCurrentTimeString(String format) {
        // A null, empty or blank pattern falls back to FORMAT_DATE_TIME.
        if (format != null && !format.trim().equals("")) {
            sdf.applyPattern(format);
        } else {
            sdf.applyPattern(FORMAT_DATE_TIME);
        }
        return sdf.format(new Date());
    }

    /*
     * 处理时间显示。
     * 超过两天的显示原日期字符串。
     * 超过一天的显示为昨天加时间。
     * 超过45分钟的按照小时计算。
     * 超过1分钟的按照分钟计算。
     * 其余的显示为秒前。
     */
    public static String getDescriptionTimeFromDateString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        sdf.applyPattern(FORMAT_DATE_TIME);
        try {
            // T and Z are removed first so ISO text fits the space-separated pattern; parse stops
            // after the seconds field and ignores the rest, so .453 is dropped.
            Date date = sdf.parse(formatZhuiShuDateString(dateString));
            // A future date gives a negative delta, which falls into the first branch and is
            // clamped to 1秒前.
            long delta = new Date().getTime() - date.getTime();
            if (delta < ONE_MINUTE) {
                long seconds = toSeconds(delta);
                return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
            }
            // Minutes stop at 44; a delta of exactly 45 minutes gives 0 hours, which is clamped to
            // 1小时前.
            if (delta < 45 * ONE_MINUTE) {
                long minutes = toMinutes(delta);
                return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
            }
            if (delta < 24 * ONE_HOUR) {
                long hours = toHours(delta);
                return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
            }
            if (delta < 48 * ONE_HOUR) {
                // The parsed date is formatted back, so "2014-03-31T18:15:48.453Z" too becomes
                // "昨天 18:15:48".
                if (dateString.length()>10){
                    return "昨天"+sdf.format(date).substring(10);
                }else {
                    return "昨天";
                }
            } else {
                // Two days or older returns the caller's string unchanged, not the form with T and
                // Z removed.
                return dateString;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable input also falls back to the raw string.
            return dateString;
        }
    }

    /*
     * 服务器返回的字符串“2014-03-31T18:15:48.453Z”示例格式 直接转换为
     *  2014-03-31 18:15:48.453
     * */
    public static String formatZhuiShuDateString(String dateString) {
        // replaceAll takes regexes, but T and Z are literal here; every T in the string becomes a
        // space and every Z is removed, not only the separators.
        return dateString.replaceAll("T", " ")
                .replaceAll("Z", "");
    }

    public static String getDescriptionTimeFromDate(Date date) {
        // Unlike the string variant, this continues past yesterday into days, months and years,
        // and date must not be null.
        long delta = new Date().getTime() - date.getTime();
        if (delta < 1 * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
        }
        if (delta < 45 * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (delta < 24 * ONE_HOUR) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        if (delta < 48 * ONE_HOUR) {
            return "昨天";
        }
        if (delta < 30 * ONE_DAY) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }
        // 12*4*7 days is 336 days. A delta of 300 days gives 10 days/30 months and reads 10月前,
        // while 340 days gives 11 months, then 0 years, and is clamped to 1年前.
        if (delta < 12 * 4 * 7 * ONE_DAY) {
            long months = toMonths(delta);
            return (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
        } else {
            long years = toYears(delta);
            return (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
        }
    }

    /**
     * Integer division truncates at each step; for example, 119,999 ms is 119 s, which is 1
     * minute.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    /**
     * A month is a fixed block of 30 days and a year is 12 such months, 360 days.
     */
    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }


    public static String formatWordCount(int wordCount) {

        if (wordCount >= 9500) {
            // Adding 0.5 rounds half up: 15000 becomes "2万字", 9500 "1万字" and 9499 "9千字".
            // Negative counts fail both tests and print as plain 字.
            return (int) (wordCount / 10000f + 0.5) + "万字";
        } else if (wordCount / 1000 > 0) {
            // Counts from 1000 to 9499 round to the nearest thousand; for example, 1499 gives 1千字
            // and 1500 gives 2千字.
            return (int) (wordCount / 1000f + 0.5) + "千字";
        } else {
            // Counts under 1000, zero included, are printed exactly.
            return wordCount + "字";
        }

    }
}
