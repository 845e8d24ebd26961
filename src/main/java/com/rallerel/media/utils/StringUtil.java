/*
 * True for null, empty or whitespace-only text, such as "  " or "\t".
 */
package com.rallerel.media.utils;

public class StringUtil {
    public static boolean isNullOrSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
