/*
 * Calendar and date helpers: the year and month numbers next to today's, parsing text into a Date,
 * and a relative-time label in Chinese for a timestamp string.
 */
package com.garverex.xsdgj.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeCha {
    private static SimpleDateFormat DATE_FORMAT_TILL_SECOND = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public static int getLastYear() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        return c.get(Calendar.YEAR);
    }

    public static int getNextYear() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        return c.get(Calendar.YEAR);
    }

    public static int getLastMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // Calendar.MONTH is zero-based, hence the +1; in January add(-1) rolls back to December
        // and this returns 12.
        return c.get(Calendar.MONTH) + 1;
    }

    public static int getNextMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 1);
        // In December this rolls over and returns 1.
        return c.get(Calendar.MONTH) + 1;
    }


    public static Date strToDate(String dateStr, String format) {
        Date date = null;
        if (!TextUtils.isEmpty(dateStr)) {
            DateFormat df = new SimpleDateFormat(format);
            try {
                // Unparseable text is logged and null is returned, the same result as for empty
                // input.
                date = df.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss"; other text is returned unchanged. Ranges are measured in
     * elapsed time from now, not in calendar days.
     */
    public static String timeLogic(String dateStr) {

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);// 获取day
        long now = calendar.getTimeInMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            // Parsing uses the default time zone; a failure returns the input unchanged.
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        calendar.setTime(date);
        long past = calendar.getTimeInMillis();

        // Whole seconds elapsed. A future time or one within the same second gives a value of 0 or
        // less, which matches no branch and falls through to return dateStr.
        long time = ((now - past) / 1000);

        StringBuffer sb = new StringBuffer();
        if ((time > (long) 0) && (time < (long) 60)) {
            sb.append(time + "秒前");
            return sb.toString();
        }
        if ((time >= (long) 60) && (time < (long) 3600)) {
            sb.append((time / 60) + "分钟前");
            return sb.toString();
        }
        if ((time >= (long) 3600) && (time < (long) 3600 * 24)) {
            // For example, 7200 seconds gives 2小时前.
            sb.append((time / 3600) + "小时前");
            return sb.toString();
        }
        if ((time >= (long) 3600 * 24) && (time < (long) 3600 * 48)) {
            // For example, a time 30 hours ago reads 昨天.
            sb.append("昨天");
            return sb.toString();
        }
        if ((time >= (long) 3600 * 48) && (time < (long) 3600 * 72)) {
            sb.append("前天");
            return sb.toString();
        }
        if (time >= (long) 3600 * 72) {

            int y = Calendar.getInstance().get(Calendar.YEAR);
            if (dateStr.startsWith("" + y)) {
                // A timestamp from the current year drops its yyyy- prefix, so yyyy-MM-dd HH:mm:ss
                // becomes MM-dd HH:mm:ss; other years keep the full string.
                return dateStr.substring(5);
            } else {
                return dateStr;
            }
        }
        // Reached only when the elapsed time is zero or negative.
        return dateStr;
    }
}
