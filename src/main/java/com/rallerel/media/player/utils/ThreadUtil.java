/*
 * Runs a task on the main thread. If the caller is already there, the task runs immediately and
 * synchronously; otherwise it is posted to a main-looper Handler and runs later.
 */
package com.rallerel.media.player.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    private static final Handler sMain = new Handler(Looper.getMainLooper());

    public static void postOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sMain.post(r);
        }
    }
}
