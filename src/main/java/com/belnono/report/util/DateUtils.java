/*
 * Formats the current time with a SimpleDateFormat pattern given by the caller, and returns an
 * empty string when the pattern is null or invalid.
 */
package com.belnono.report.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String getCurrentSystemTime(String pattern) {
        SimpleDateFormat sdf = null;
        String currTime = "";
        try {
            // A new formatter is made on each call, using the default locale and time zone.
            sdf = new SimpleDateFormat(pattern);
            Date date = new Date();
            currTime = sdf.format(date);
        } catch (Exception e) {
            // 格式非法时返回空串
        }
        return currTime;
    }
}
