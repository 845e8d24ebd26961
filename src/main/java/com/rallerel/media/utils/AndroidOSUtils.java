/*
 * Compares Build.BRAND, ignoring case, with three fixed brand names. A null brand is treated as
 * empty, so it never matches.
 */
package com.rallerel.media.utils;

import android.os.Build;

public class AndroidOSUtils {
    public static boolean isOppo() {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        return brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("oneplus") || brand.equalsIgnoreCase("realme");
    }
}
