/*
 * Provides static conversions between numbers and strings that print any exception and fall back
 * to a default supplied by the caller.
 */
package com.belnono.base.lib.utils;


public class TypeConverUtil {

    /**
     * String.valueOf(Object) turns a null Integer into "null" rather than def.
     */
    public static String Int2Str(Integer val, String def) {
        String ret;
        try {
            try {
                ret = String.valueOf(val);
            } catch (Exception e) {
                e.printStackTrace();
                ret = def;
            }
        } catch (Throwable throwable) {
            ret = def;
        }

        return ret;
    }


    /**
     * Null, empty, non-numeric or out-of-range text such as "2147483648" makes Integer.valueOf
     * throw NumberFormatException, which is printed and replaced by def.
     */
    public static int Str2Int(String val, int def) {
        int ret;
        try {
            try {
                ret = Integer.valueOf(val);
            } catch (Exception e) {
                e.printStackTrace();
                ret = def;
            }
        } catch (Throwable throwable) {
            ret = def;
        }

        return ret;
    }


    /**
     * A primitive long always converts, so def is never returned.
     */
    public static String Long2Str(long val, String def) {
        String ret;
        try {
            try {
                ret = String.valueOf(val);
            } catch (Exception e) {
                e.printStackTrace();
                ret = def;
            }
        } catch (Throwable throwable) {
            ret = def;
        }

        return ret;
    }


    /**
     * Like Int2Str, a null val gives the text "null".
     */
    public static String Integer2Str(Integer val, String def) {
        String ret;
        try {
            try {
                ret = String.valueOf(val);
            } catch (Exception e) {
                e.printStackTrace();
                ret = def;
            }
        } catch (Throwable throwable) {
            ret = def;
        }

        return ret;
    }
}
