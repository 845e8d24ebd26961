/*
 * Reports fixed SDK version constants and facts about packages and notification settings for a
 * given context.
 */
package com.belnono.base.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

public class AppUtils {

    private static final String SDK_VERSION_CODE = "210243320";
    private static final String SDK_VERSION_NAME = "2.4.9";

    public static String getSdkVersionCode() {
        return SDK_VERSION_CODE;
    }

    public static String getSdkVersionName(Context context) {
        // The context is not read; the same fixed name is returned for every caller.
        return SDK_VERSION_NAME;
    }

    public static String getPackageName(Context context) {
        // A null context yields an empty string instead of throwing.
        return context == null ? "" : context.getPackageName();
    }

    public static String getAPPVersionName(Context context) {
        try {
            // Any failure, including a null context or a missing package, yields an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only NameNotFoundException maps to false; any other exception from this lookup
            // propagates to the caller.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
