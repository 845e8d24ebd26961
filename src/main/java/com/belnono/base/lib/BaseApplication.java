/*
 * Keeps one process-wide Application reference that other helpers read through getInstance, which
 * returns null until onCreate or init has run.
 */
package com.belnono.base.lib;

import android.app.Application;

/**
 * Holds the running application: set when an application of this type starts, or by init()
 * from whoever calls it first (the SDK entry point passes the host app's Application).
 */
public class BaseApplication extends Application {

    private static Application sInstance;

    public static Application getInstance() {
        return sInstance;
    }

    public static synchronized void init(Application application) {
        // Only the first non-null application is kept; later init calls change nothing, though
        // onCreate always overwrites it.
        if (sInstance == null && application != null) {
            sInstance = application;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
