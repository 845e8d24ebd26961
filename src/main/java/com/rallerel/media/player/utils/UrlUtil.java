/*
 * URL helpers. Suffix checks compare the lower-cased part of the URL before '?'. A URL counts as
 * local when it has no scheme or the file scheme.
 */
package com.rallerel.media.player.utils;

import android.net.Uri;

public class UrlUtil {
    private static String pathOf(String url) {
        if (url == null) return "";
        int q = url.indexOf('?');
        // Only the query is cut; "A.M3U8?x=1" gives "a.m3u8". A null url gives an empty string, so
        // no suffix matches.
        return (q >= 0 ? url.substring(0, q) : url).toLowerCase();
    }

    public static boolean isSuffixUrl(String url, String suffix) {
        return pathOf(url).endsWith(suffix.toLowerCase());
    }

    public static boolean isM3u8(String url) {
        return isSuffixUrl(url, ".m3u8");
    }

    /** HLS 分片 */
    public static boolean isSegment(String url) {
        return isSuffixUrl(url, ".ts") || isSuffixUrl(url, ".m4s");
    }

    public static boolean isLocal(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        // A plain path such as "/sdcard/a.mp4" has no scheme, so it counts as local.
        return scheme == null || scheme.equalsIgnoreCase("file");
    }
}
