/*
 * Static crash-log helpers: a network permission check and the device id taken from DeviceIdUtils.
 */
package com.belnono.report.crashdata.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.belnono.base.lib.utils.DeviceIdUtils;

/**
 * Helpers of the crash log collector.
 */
public class LogCollectorUtility {

    /** Whether the app may upload crash logs (holds the INTERNET permission). */
    public static boolean hasPermission(Context context) {
        // INTERNET is a normal permission, granted at install whenever the manifest declares it.
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /** This device's id, used to name its log file. */
    public static String getMid(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }
}
