/*
 * Captures a SurfaceView frame into a new ARGB_8888 bitmap with PixelCopy, waiting for the result
 * on a dedicated thread. Returns null on any failure.
 */
package com.rallerel.media.player.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** SurfaceView 截图（PixelCopy） */
public class SurfaceViewUtil {
    public static boolean isSnapshotSupport() {
        return true;
    }

    public static Bitmap getSnapshot(SurfaceView view, int width, int height) {
        // Returns null without copying when the view is null, either size is not positive, or the
        // surface is not valid.
        if (view == null || width <= 0 || height <= 0 || !view.getHolder().getSurface().isValid()) return null;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        HandlerThread t = new HandlerThread("snapshot");
        t.start();
        CountDownLatch latch = new CountDownLatch(1);
        int[] res = {-1};
        // The result callback runs on the HandlerThread, so blocking the calling thread on the
        // latch does not stall the callback, even on the main thread. The one-element array lets
        // the lambda hand the result back.
        PixelCopy.request(view, bmp, r -> { res[0] = r; latch.countDown(); }, new Handler(t.getLooper()));
        try {
            // Waits at most one second. On a timeout or an interrupt, res stays -1, which is not
            // PixelCopy.SUCCESS, so null is returned.
            latch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        // quitSafely lets messages already queued run before the thread ends.
        t.quitSafely();
        return res[0] == PixelCopy.SUCCESS ? bmp : null;
    }
}
