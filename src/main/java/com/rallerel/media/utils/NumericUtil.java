/*
 * Lenient number parsing that trims the text and returns a default instead of throwing. The
 * default is 0 unless one is given.
 */
package com.rallerel.media.utils;

public class NumericUtil {
    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    public static int parseInt(String s, int def) {
        try {
            // " 42 " gives 42. "3000000000" overflows int and gives def. null fails at trim, and
            // the caught exception also gives def.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static long parseLong(String s) {
        return parseLong(s, 0L);
    }

    public static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return def;
        }
    }
}
