/*
 * Builds strings for the current local time in several layouts, turns an epoch-millisecond string
 * into a date string, and reports how much of a one-week window remains since a given start. Each
 * method reads a fresh Calendar or Date. Most methods write their parts into the shared static
 * fields before building the result, so each call overwrites what the last one stored, and no
 * method reads a value that another method left there. Most layouts zero-pad month, day, hour and
 * minute by hand, while getTimeByMinute, getStrTime and getTimeDifference use SimpleDateFormat
 * patterns instead.
 */
package com.garverex.xsdgj.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormate {
    /**
     * Holds the last string built by any formatting method; each such method assigns it and then
     * returns it, so it only ever holds the most recent result.
     */
    private static String TIME;
    /**
     * Holds the date and time parts of the most recent call, written fresh by each method before
     * it reads them; mMonth is stored 1-based.
     */
    private static int mYear;
    private static int mMonth;
    private static int mDay;
    private static int mHour;
    private static int mMinute;
    /**
     * Only curTimeForProcID writes this, with the raw millisecond clock value.
     */
    private static long time;


    /**
     * Returns the milliseconds since the epoch as a decimal string, with no padding or separators.
     */
    public static String curTimeForProcID() {
        time = System.currentTimeMillis();
        TIME = time + "";
        return TIME;
    }

    /**
     * Builds year年month月day日hour:minute with no zero padding, so 9 hours and 5 minutes end in 9:5
     * and the string length varies.
     */
    public static String curTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, hence the +1 to get a month from 1 to 12.
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        if (mMonth > 12) {
            mMonth = 1;
        }
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        mHour = c.get(Calendar.HOUR_OF_DAY);//时
        mMinute = c.get(Calendar.MINUTE);//分
        TIME = mYear + "年" + mMonth + "月" + mDay + "日" + mHour + ":"
                + mMinute;

        return TIME;
    }

    /**
     * Returns the hour on the 24-hour clock, 0 to 23, in the default time zone.
     */
    public static int curHour() {
        final Calendar c = Calendar.getInstance();

        int Hour = c.get(Calendar.HOUR_OF_DAY);//时

        return Hour;
    }

    /**
     * Pads month and day to two digits, so month 3 day 7 becomes 03月07日, with no time part;
     * curTime22 produces the same layout.
     */
    public static String curTime_dang() {
        String MDAY = "";
        String MMONTH = "";

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        if (mMonth > 12) {
            mMonth = 1;
        }
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        // A single-digit value gets a leading 0, so every field is two characters wide.
        if (mDay < 10) {
            MDAY = "0" + mDay;
        } else {
            MDAY = mDay + "";
        }
        if (mMonth < 10) {
            MMONTH = "0" + mMonth;
        } else {
            MMONTH = mMonth + "";
        }

        TIME = mYear + "年" + MMONTH + "月" + MDAY + "日";

        return TIME;
    }
    /**
     * Returns HH:mm with both parts padded, so 7 hours 3 minutes gives 07:03.
     */
    public static String curTime5() {
        String MHOUR = "";
        String MMINUTE = "";
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);//时
        mMinute = c.get(Calendar.MINUTE);//分
        if (mHour < 10) {
            MHOUR = "0" + mHour;
        } else {
            MHOUR = mHour + "";
        }
        if (mMinute < 10) {
            MMINUTE = "0" + mMinute;
        } else {
            MMINUTE = mMinute + "";
        }
        TIME = MHOUR+ ":"
                + MMINUTE;
        return TIME;
    }

    /**
     * Seconds are never read from the calendar, so the result always ends in :00; every other
     * field is padded to two digits.
     */
    public static String curTime2() {
        String MDAY = "";
        String MMONTH = "";
        String MHOUR = "";
        String MMINUTE = "";
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        if (mMonth > 12) {
            mMonth = 1;
        }
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        mHour = c.get(Calendar.HOUR_OF_DAY);//时
        mMinute = c.get(Calendar.MINUTE);//分
        if (mDay < 10) {
             MDAY = "0"+mDay;
        }else {
             MDAY = mDay+"";
        }
        if (mMonth < 10) {
             MMONTH = "0"+mMonth;
        }else {
             MMONTH = mMonth+"";
        }
        if (mHour < 10) {
             MHOUR = "0"+mHour;
        }else {
             MHOUR = mHour+"";
        }
        if (mMinute < 10) {
             MMINUTE = "0"+mMinute;
        }else {
             MMINUTE = mMinute+"";
        }
        TIME = mYear + "-" + MMONTH + "-" + MDAY + " " + MHOUR + ":"
                + MMINUTE+":00";
        /**
         * 格式为2011-01-31 00:00:00
         */

        return TIME;
    }

    /**
     * Pads like curTime5 but puts 时 and 分 after the hour and minute, e.g. 07时03分.
     */
    public static String curTime33() {
        String MHOUR = "";
        String MMINUTE = "";
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);//时
        mMinute = c.get(Calendar.MINUTE);//分
        if (mHour < 10) {
            MHOUR = "0" + mHour;
        } else {
            MHOUR = mHour + "";
        }
        if (mMinute < 10) {
            MMINUTE = "0" + mMinute;
        } else {
            MMINUTE = mMinute + "";
        }
        TIME = MHOUR+ "时"
                + MMINUTE + "分";
        return TIME;
    }

    public static String curTime22() {
        String MDAY = "";
        String MMONTH = "";
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        if (mMonth > 12) {
            mMonth = 1;
        }
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        if (mDay < 10) {
            MDAY = "0"+mDay;
        }else {
            MDAY = mDay+"";
        }
        if (mMonth < 10) {
            MMONTH = "0"+mMonth;
        }else {
            MMONTH = mMonth+"";
        }

        TIME = mYear + "年" + MMONTH + "月" + MDAY + "日" ;

        return TIME;
    }

    /**
     * Shifts the current time by the given minutes (a negative value goes back) and formats it as
     * yyyy-MM-dd HH:mm. Calendar.add carries into day, month and year, so 90 minutes after 23:00
     * gives 00:30 on the next day.
     */
    public static String getTimeByMinute(int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minute);
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        String retStrFormatNowDate = simpleDateFormat.format(date);
        return retStrFormatNowDate;
    }

    /**
     * Returns yyyy-MM-dd followed by one trailing space, and the space is part of the returned
     * string.
     */
    public static String curTime3() {
        String MDAY = "";
        String MMONTH = "";
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        if (mMonth > 12) {
            mMonth = 1;
        }
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        if (mDay < 10) {
            MDAY = "0"+mDay;
        }else {
            MDAY = mDay+"";
        }
        if (mMonth < 10) {
            MMONTH = "0"+mMonth;
        }else {
            MMONTH = mMonth+"";
        }
        TIME = mYear + "-" + MMONTH + "-" + MDAY + " ";

        return TIME;
    }
    /**
     * Returns the padded date as yyyy-MM-dd with no trailing space, unlike curTime3.
     */
    public static String curDateTime() {
        String MDAY = "";
        String MMONTH = "";
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        if (mMonth > 12) {
            mMonth = 1;
        }
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        if (mDay < 10) {
            MDAY = "0"+mDay;
        }else {
            MDAY = mDay+"";
        }
        if (mMonth < 10) {
            MMONTH = "0"+mMonth;
        }else {
            MMONTH = mMonth+"";
        }
        TIME = mYear + "-" + MMONTH + "-" + MDAY;
        return TIME;
    }

    /**
     * Reports the year and month of the Monday that starts the current week, not of today, so
     * early in a month it can give the previous month.
     */
    public static String getMounth() {
        String MMONTH = "";
        Calendar calendar = Calendar.getInstance();

        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7; subtracting 1 and mapping Sunday's 0
        // to 7 makes Monday 1 and Sunday 7.
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (day_of_week == 0) {
            day_of_week = 7;
        }

        // Going back day_of_week minus 1 days lands on Monday; on a Wednesday day_of_week is 3, so
        // the calendar moves back 2 days.
        calendar.add(Calendar.DATE, -day_of_week + 1);

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        if (mMonth > 12) {
            mMonth = 1;
        }
        mDay = calendar.get(Calendar.DAY_OF_MONTH);// 获取当日期
        if (mMonth < 10) {
            MMONTH = "0"+mMonth;
        }else {
            MMONTH = mMonth+"";
        }
        TIME = mYear + "-" + MMONTH ;
        return TIME;
    }
    /**
     * Returns the first day of the current month as yyyy-MM-01, reached by way of the last day of
     * the previous month.
     */
    public static String monthTimeOut() {
        String MMONTH = "";
        Calendar now = Calendar.getInstance();

        int day_of_week = now.get(Calendar.DAY_OF_MONTH);
        // Subtracting today's day-of-month steps back to the last day of the previous month, e.g.
        // back 15 days from the 15th.
        now.add(Calendar.DATE, -day_of_week);
        mYear = now.get(Calendar.YEAR);
//      月份从0~11，这里取上个月的下一个月，所以加2
        mMonth = now.get(Calendar.MONTH)+2;

        // Only a previous month of December (index 11) gives 13 here, so in January the month
        // wraps to 1 and the year read from December moves up to the current year; in March the
        // previous index is 1, and 1+2 gives 3.
        if (mMonth == 13) {
            mMonth = 1;
            mYear++;
        }
        if (mMonth == 14) {
            mMonth = 2;
            mYear++;
        }
        if (mMonth < 10) {
            MMONTH = "0"+mMonth;
        }else {
            MMONTH = mMonth+"";
        }
        TIME = mYear + "-" + MMONTH + "-01";
        return TIME;
    }


    /**
     * 时间戳转换时间
     */

    public  static String getStrTime(String cc_time) {
        String re_StrTime = null;
        // The pattern has two spaces between date and time, unlike getTimeByMinute. cc_time must
        // hold epoch milliseconds in decimal; any other text makes Long.valueOf throw
        // NumberFormatException, which reaches the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        //进行转换
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }
    /**
     * Returns how much of a one-week window remains since starTime, given as yyyy-MM-dd HH:mm,
     * split into days, hours, minutes and seconds. A start more than a week ago gives all zeros,
     * and a parse failure leaves an empty string.
     */
    public static String getTimeDifference(String starTime) {

        String timeString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date starDate = dateFormat.parse(starTime);

            Date endDate = new Date();

            // Gives the elapsed milliseconds since the start; a start in the future makes this
            // negative, so more than 7 days remain.
            long cha = endDate.getTime() - starDate.getTime();

            //604800000，一个week的毫秒数。
            long diff = 604800000 - cha;
            // When exactly one week has passed, diff is 0, which takes the else branch and still
            // yields all zeros.
            if (diff < 0) {
                timeString = "0天0小时0分0秒";
            } else {
                // 计算差多少天
                long day = diff / (24 * 60 * 60 * 1000);
                // 计算差多少小时
                long hour = diff / (60 * 60 * 1000) - day * 24;
                // 计算差多少分钟
                long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
                // 计算差多少秒//输出结果
                long s = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min
                        * 60;

                // Each unit subtracts the larger units already counted, so each field stays in
                // range. A start 1 day 2 hours 30 minutes ago gives cha 95400000 and diff
                // 509400000, which splits into 5天21小时30分0秒.
                timeString = day + "天" + hour + "小时" + min + "分" + s + "秒";
            }
        } catch (Exception e) {
            // A badly formatted starTime throws ParseException, which lands here, so timeString
            // stays empty.
            e.printStackTrace();
        }
        return timeString;
    }
}
