/*
 * Thin wrapper over android.util.Log that puts "DataReport-" before every tag, so the module's
 * lines can be filtered together.
 */
package com.belnono.report.util;

import android.util.Log;

/**
 * Logcat output of the data-report module under one tag prefix.
 */
public class DataReportLOG {

    private static final String PREFIX = "DataReport-";

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into "null", because Log rejects a null message.
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
