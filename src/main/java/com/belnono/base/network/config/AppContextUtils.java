/*
 * Holds one Context for the whole process, preferring the application context; getContext returns
 * null until init has run.
 */
package com.belnono.base.network.config;

import android.content.Context;

public class AppContextUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
