/*
 * String checks and parsing helpers: emptiness, number and mobile-number formats, substring
 * extraction, and URL query parsing into a map.
 */
package com.belnono.base.lib.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isStringEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean equalsNull(String str) {
        // Also counts the literal text "null" in any case, with surrounding spaces, as empty.
        return isStringEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    public static String replaceNullString(String str) {
        return str == null ? "" : str;
    }

    public static boolean isNumber(String str) {
        // Matches an optional minus and digits with an optional fraction, e.g. "-1.5" passes while
        // "1." and ".5" fail.
        return !TextUtils.isEmpty(str) && Pattern.matches("-?[0-9]+(\\.[0-9]+)?", str);
    }

    public static boolean isDigit(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    public static boolean isNumberCode6(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("[0-9]{6}", str);
    }

    public static boolean isMobileNO(String str) {
        // Eleven digits starting with 1 and then 3 to 9, e.g. 13812345678.
        return !TextUtils.isEmpty(str) && Pattern.matches("1[3-9][0-9]{9}", str);
    }

    /** Keeps only the digits (and an ID card's check letter X). */
    public static String replaceNumberString(String str) {
        return str == null ? null : str.replaceAll("[^0-9Xx]", "");
    }

    /** The text between the last {@code start} before {@code end} and {@code end}. */
    public static String getChar(String str, String start, String end) {
        if (str == null) return "";
        int e = str.indexOf(end);
        if (e < 0) e = str.length();
        int s = str.lastIndexOf(start, e - 1);
        // For "a=1&b=2" with start "=" and end "&": e is 3, s is lastIndexOf("=", 2), i.e. 1,
        // giving "1"; a missing end reads to the string's end.
        return str.substring(s < 0 ? 0 : s + start.length(), e);
    }

    /** The text after the last {@code flag}. */
    public static String getAfterChar(String str, String flag) {
        if (str == null) return "";
        int s = str.lastIndexOf(flag);
        // For "a/b/c" with flag "/" the result is "c"; without the flag the whole string is
        // returned.
        return s < 0 ? str : str.substring(s + flag.length());
    }

    public static String getHost(String url) {
        if (TextUtils.isEmpty(url)) return "";
        try {
            String host = Uri.parse(url).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }

    /** Query parameters of a URL (or of a bare query string) as a map. */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) return map;
        // A string with no "?" but an "=" is treated as a bare query; otherwise the query is empty
        // and the map stays empty.
        String query = url.contains("?") ? url.substring(url.indexOf('?') + 1) : (url.contains("=") ? url : "");
        int hash = query.indexOf('#');
        // The fragment after "#" is not part of the query and is dropped.
        if (hash >= 0) query = query.substring(0, hash);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Only values are URL-decoded; a repeated key keeps its last value.
            if (eq > 0) {
                map.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            } else if (!TextUtils.isEmpty(pair)) {
                // A pair with no "=" or starting with "=" is stored whole as a key with an empty
                // value.
                map.put(pair, "");
            }
        }
        return map;
    }

    public static Map<String, String> deleteNullString(Map<String, String> params) {
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            // Entries are removed through the iterator, which avoids
            // ConcurrentModificationException; the same map is changed and returned.
            if (it.next().getValue() == null) it.remove();
        }
        return params;
    }

    public static Map<String, Object> deleteNullObject(Map<String, Object> params) {
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == null) it.remove();
        }
        return params;
    }
}
