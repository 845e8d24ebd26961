/*
 * Abstract service that, on API levels below 24, starts GrayInnerService and puts itself in the
 * foreground with an empty Notification under id 1701. onStartCommand returns START_STICKY, so the
 * system recreates the service after killing it.
 */
package com.belnono.common.config;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public abstract class GrayService extends Service {
    private final static int GRAY_SERVICE_ID = 1701;
    @Override
    public void onCreate() {
        if (Build.VERSION.SDK_INT < 24) {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Takes the same notification id, then leaves the foreground with its notification
            // removed and stops itself.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
