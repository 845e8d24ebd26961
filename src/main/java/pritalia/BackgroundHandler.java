/*
 * Owns a started HandlerThread and a Handler on its looper, so posted tasks run on that thread;
 * the shared instance is created when the class is first initialised.
 */
package pritalia;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundHandler {

    public HandlerThread thread;
    public Handler handler;

    public static BackgroundHandler instance = new BackgroundHandler();

    public BackgroundHandler() {
        thread = new HandlerThread("b");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void quit() {
        try {
            thread.quitSafely();
            instance = null;
        } catch (Throwable ignored) {}
    }

}
