/*
 * Parses and formats date strings in a few fixed patterns, and tells whether a date falls on today
 * or yesterday. Each thread gets its own cached formatter through the three ThreadLocal getters.
 * getMonthDayAndHourMin instead uses static formatters shared by every caller, and calls IsToday
 * and IsYesterday on the same input. IsToday and IsYesterday compare the year and day-of-year with
 * the current clock. Most methods swallow parse failures and return a fallback: false, 0, null, ""
 * or the input itself.
 */
package com.belnono.base.lib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil
{
    /**
     * Holds the yyyy-MM-dd formatter for each thread; getDateFormat creates it on first use.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();
    /**
     * Holds the yyyy-MM-dd HH:mm:ss formatter for each thread; getDateTimeFormat creates it on
     * first use.
     */
    private static ThreadLocal<SimpleDateFormat> DateTimeLocal = new ThreadLocal<SimpleDateFormat>();
    /**
     * Holds the yyyyMMdd formatter for each thread; getDate2Format creates it on first use.
     */
    private static ThreadLocal<SimpleDateFormat> Date2Local = new ThreadLocal<SimpleDateFormat>();

    /**
     * The input is parsed with yyyy-MM-dd, which reads only the leading date part, so a full
     * yyyy-MM-dd HH:mm:ss string also matches; a parse failure gives false.
     */
    public static boolean IsToday(String paramString) {
        Calendar localCalendar1 = Calendar.getInstance();
        localCalendar1.setTime(new Date(System.currentTimeMillis()));
        Calendar localCalendar2 = Calendar.getInstance();
        try {
            localCalendar2.setTime(getDateFormat().parse(paramString));
            // get(1) is Calendar.YEAR and get(6) is Calendar.DAY_OF_YEAR, so the date is today
            // only when both fields match the current ones.
            if  ((localCalendar2.get(1) == localCalendar1.get(1))
                    && (localCalendar2.get(6) - localCalendar1.get(6) == 0))
                return true;
        } catch (ParseException localParseException) {
        }
        return false;
    }

    public static boolean IsYesterday(String paramString) {
        Calendar localCalendar1 = Calendar.getInstance();
        localCalendar1.setTime(new Date(System.currentTimeMillis()));
        try {
            Calendar localCalendar2 = Calendar.getInstance();
            localCalendar2.setTime(getDateFormat().parse(paramString));
            // Within the same year, a day-of-year difference of -1 means the parsed day is the one
            // before today.
            if  ((localCalendar2.get(1) == localCalendar1.get(1))
                    && (localCalendar2.get(6) - localCalendar1.get(6) == -1))
                return true;
        } catch (ParseException localParseException) {
        }
        return false;
    }

    public static SimpleDateFormat getDate2Format() {
        if (Date2Local.get() == null)
            Date2Local .set(new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
        return (SimpleDateFormat) Date2Local.get();
    }

    /**
     * The null check runs per thread, so each thread builds its formatter once and then reuses it.
     */
    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null)
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        return (SimpleDateFormat) DateLocal.get();
    }

    public static SimpleDateFormat getDateTimeFormat() {
        if (DateTimeLocal.get() == null)
            DateTimeLocal .set(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
        return (SimpleDateFormat) DateTimeLocal.get();
    }

    /**
     * These three formatters use the default locale and are shared by all callers, unlike the
     * per-thread ones above.
     */
    static final SimpleDateFormat curDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static  final SimpleDateFormat MMddFormat = new SimpleDateFormat("MM-dd");
    static  final SimpleDateFormat HHmmFormat = new SimpleDateFormat("HH:mm");

    /**
     * Returns {day label, HH:mm}, where the day label is MM-dd or the words for yesterday or
     * today; it returns null for empty or unparseable input.
     */
    public static String[] getMonthDayAndHourMin(final String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            Date localDate = null;
            try {
                localDate = curDateFormat.parse(paramString);
            } catch (ParseException localParseException) {
                localParseException.printStackTrace();
            }
            if  (localDate != null) {
                String[] arrayOfString = new String[2];
                arrayOfString[0] = MMddFormat.format(localDate);
                // The original string is passed again, and IsYesterday and IsToday parse only its
                // date prefix; the two cases exclude each other.
                if (IsYesterday(paramString)) {
                    arrayOfString[0] = "昨天";
                } else if (IsToday(paramString)) {
                    arrayOfString[0] = "今天";
                }
                arrayOfString[1] = HHmmFormat.format(localDate);
                return arrayOfString;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将具有默认格式的时间（yyyy-MM-dd HH:mm:ss）字符串转成毫秒数
     *
     * @param times
     *            必须具有格式为yyyy-MM-dd HH:mm:ss的时间字符串
     * @return 解析出错返回0, 否则返回解析出的毫秒数
     */
    public static long changeTimeToMillis(final String times)
    {
        // The value stays 0 for empty or unparseable input, which is the same value as the epoch
        // itself.
        long tm = 0L;
        try
        {
            if (!TextUtils.isEmpty(times))
            {
                final SimpleDateFormat df = getDateTimeFormat();
                final Date d = df.parse(times);
                tm = d.getTime();
            }
        }
        catch (ParseException e)
        {
        }
        return tm;
    }

    /**
     * 判断时间段是否包含当前时间
     *
     * @param start
     *            开始时间(yyyy-MM-dd HH:mm:ss)
     * @param end
     *            结束时间(yyyy-MM-dd HH:mm:ss)
     * @return true表示包含，false表示不包含
     */
    public static boolean isTimeRangeContainNow(final String start, final String end)
    {
        // An unparseable bound becomes 0, so a bad start leaves the range open below, and a bad
        // end makes the result false for any current time; both bounds are inclusive.
        final long tmStart = changeTimeToMillis(start);
        final long tmEnd = changeTimeToMillis(end);

        final long tm = System.currentTimeMillis();
        return tm >= tmStart && tm <= tmEnd;
    }

    /**
     * 根据时间格式，获取 hh:mm格式时间
     */
    public static String getHHMMTime(String chatTime) {
        // The source pattern uses 24-hour "HH"; an input that does not match comes
        // back unchanged through getFormatDate.
        return getFormatDate(chatTime,"yyyy-MM-dd HH:mm:ss","HH:mm");
    }

    /**
     * 获取系统当前时间
     * @param format（格式：如：yyyy-MM-dd hh:mm:ss）
     */
    public static String getCurrentSystemTime(String format) {
        try {
            // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, which is
            // turned into null here.
            return new SimpleDateFormat(format).format(new Date());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 时间对象格式转换对应格式时间字符串
     * @param dateTime
     * @param format 如："yyyy-MM-dd HH:mm:ss"
     */
    public static String getTimeStrToFormatStr(Object dateTime, String format) {
        try {
            // format(Object) accepts a Date or a Number of milliseconds; any other type throws and
            // yields null.
            return new SimpleDateFormat(format).format(dateTime);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回当前系统时间的毫秒数
     */
    public static long getCurrentMillSecond(){
        return System.currentTimeMillis();
    }

    /**
     *  转化日期格式
     * @param date SimpleDateFormat格式时间字符串
     * @param oriFormat  转换前的时间格式
     * @param endFormat 转换后时间字符串格式
     */
    public static String getFormatDate(String date, String oriFormat, String endFormat) {
        // Null or empty input gives "" before any formatter is built.
        if (TextUtils.isEmpty(date)){
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(oriFormat);
            Date dateTemp = sdf.parse(date);
            SimpleDateFormat endSdf = new SimpleDateFormat(endFormat);
            return endSdf.format(dateTemp);
        } catch (Exception e) {
            // A parse failure or a bad pattern hands back the input unchanged, while the Throwable
            // branch gives "" only for errors, not exceptions.
            return date;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     *  转化UTC时间，不足13位时补0至毫秒
     * @param utc UTC时间戳
     */
    public static String utcToLocal(long utc){
        String date="";
        try {
            Date utcTempDate = null;
            // The decimal string's length decides whether padding is needed, and padding makes 13
            // characters.
            String utctemp = utc+"";
            LogEx.i("DateUtil","utc:"+utctemp.length());
            // Zeros are appended until the value has 13 digits: 12345 gets eight zeros and becomes
            // 1234500000000, which is then read as milliseconds.
            if (utctemp.length()<13){
               int len = 13 - utctemp.length();
                for (;len>0;len--){
                    utctemp = utctemp+"0";
                }
                try {
                    utc = Long.parseLong(utctemp);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            utcTempDate= new Date(utc);
            LogEx.i("DateUtil","date:"+utcTempDate.toString());
            // The result uses the device's default time zone; any failure leaves date as "".
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(utcTempDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}
