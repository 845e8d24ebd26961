/*
 * Wraps PackageManager and permission calls: checking and requesting runtime permissions,
 * launching another app, and reading the app's own meta-data and version code.
 */
package com.belnono.base.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PackageUtils {

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permission when it is missing; true if it is already granted. */
    public static boolean checkActivityPermission(Activity activity, String permission) {
        if (checkPermission(activity, permission)) return true;
        // Below API 23 permissions are granted at install, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 0; the user's answer arrives later in the activity's
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        }
        // Returns false even when a request was just shown, since the answer is not known yet.
        return false;
    }

    public static void openApp(Context context, String packageName) {
        // Null when the package is missing or has no launcher activity, in which case nothing is
        // started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is needed when the context is not an activity, e.g. an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** A string meta-data value of the application ("" when absent). */
    public static String getConfigString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Non-string values are converted with String.valueOf, e.g. an integer meta-data 5
            // becomes "5".
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionCode(Context context) {
        try {
            // Uses the int versionCode field, so a longVersionCode's upper bits are not included.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            return "";
        }
    }
}
