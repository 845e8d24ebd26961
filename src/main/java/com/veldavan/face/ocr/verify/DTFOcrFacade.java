/*
 * Opens the ID-card OCR screen. startOcr writes the application context, zimId and optional OSS
 * config into the shared ToygerConfig singleton and keeps the caller's callback in a static field;
 * release clears both again. Calls must pair, since a second startOcr replaces the listener of any
 * flow still running.
 */
package com.veldavan.face.ocr.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.verify.IOcrResultCallback;

/**
 * Entry point of the ID-card OCR module: startOcr opens the scan screen; results go to the listener.
 */
public class DTFOcrFacade {

    public static IOcrResultCallback ocrListener;

    /** Starts OCRActivity for the verification zimId; listener gets the fields, images and outcome. */
    public static void startOcr(Context context, String zimId, IOcrResultCallback listener) {
        ToygerConfig config = ToygerConfig.getInstance();
        // The application context is stored rather than the caller's, so the long-lived singleton
        // never holds an Activity.
        config.context = context.getApplicationContext();
        config.zimId = zimId;
        // needUseOss is asked first, and getOSSConfig is called only when it answers true;
        // otherwise the OSS config is reset to null.
        config.aliyunOssConfig = listener.needUseOss() ? listener.getOSSConfig() : null;
        ocrListener = listener;
        Intent intent = new Intent(context, OCRActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Drops the listener once the flow has ended. */
    public static void release() {
        ocrListener = null;
        ToygerConfig.getInstance().aliyunOssConfig = null;
    }
}
