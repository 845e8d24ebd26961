/*
 * Process-wide singleton whose public fields hold the verification's Context, zim id, immersive
 * flag and OSS upload settings. FileUploadManager reads the Context from here each time it builds
 * an OSS client. Until assigned, the getters return null, or false for the immersive flag.
 */
package com.veldavan.face;

import android.content.Context;

import com.veldavan.face.config.OSSConfig;

/**
 * Settings of the running verification, filled by DTFOcrFacade when it starts the OCR flow.
 */
public class ToygerConfig {

    private static final ToygerConfig INSTANCE = new ToygerConfig();

    public Context context;
    public String zimId;
    public boolean enableImmersive;
    public OSSConfig aliyunOssConfig;

    public static ToygerConfig getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public String getZimId() {
        return zimId;
    }

    public boolean isEnableImmersive() {
        return enableImmersive;
    }

    public OSSConfig getAliyunOssConfig() {
        return aliyunOssConfig;
    }
}
