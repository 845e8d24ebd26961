// Stand-in for the Megvii Face++ liveness SDK (com.megvii.livenessdetection), which no Maven registry serves: only what this app calls.
// Has no face model, so every frame is reported without a face; an action that sees no face within the
// configured time fails with TIMEOUT. Liveness can therefore never succeed here.
package com.megvii.livenessdetection;

import android.content.Context;
import android.os.SystemClock;
import com.megvii.livenessdetection.bean.FaceIDDataStruct;

public class Detector {
    private final DetectionConfig config;
    private DetectionListener listener;
    private DetectionType type;
    private long actionStart;
    private long lastFrame;

    public Detector(Context context, DetectionConfig config) {
        this.config = config;
    }

    public boolean init(Context context, byte[] model, String license) {
        return model != null && model.length > 0;
    }

    public void setDetectionListener(DetectionListener listener) {
        this.listener = listener;
    }

    public void reset() {
        type = null;
        lastFrame = 0;
    }

    public void changeDetectionType(DetectionType type) {
        this.type = type;
        actionStart = SystemClock.elapsedRealtime();
    }

    public void doDetection(byte[] data, int width, int height, int angle) {
        DetectionListener l = listener;
        if (l == null || type == null || type == DetectionType.DONE) return;
        long now = SystemClock.elapsedRealtime();
        long timePerFrame = lastFrame == 0 ? 0 : now - lastFrame;
        lastFrame = now;
        if (now - actionStart > config.actionTimeoutMillis) {
            type = null;
            l.onDetectionFailed(DetectionFailedType.TIMEOUT);
            return;
        }
        l.onFrameDetected(timePerFrame, new DetectionFrame(null));
    }

    public FaceIDDataStruct getFaceIDDataStruct() {
        return new FaceIDDataStruct();
    }

    public void release() {
        listener = null;
        type = null;
    }

    public interface DetectionListener {
        DetectionType onDetectionSuccess(DetectionFrame frame);

        void onDetectionFailed(DetectionFailedType type);

        void onFrameDetected(long timePerFrame, DetectionFrame frame);
    }

    public enum DetectionType { BLINK, MOUTH, POS_PITCH, POS_YAW, POS_YAW_LEFT, POS_YAW_RIGHT, DONE }

    public enum DetectionFailedType { ACTIONBLEND, NOTVIDEO, TIMEOUT }
}
