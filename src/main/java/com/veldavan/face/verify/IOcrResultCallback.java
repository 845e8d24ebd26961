/*
 * Implemented by the integrator and held statically by DTFOcrFacade from startOcr until release.
 * startOcr itself calls needUseOss and, only when that is true, getOSSConfig.
 */
package com.veldavan.face.verify;

import com.veldavan.face.config.OSSConfig;

/**
 * The integrator's side of the OCR flow, given to DTFOcrFacade: it receives the recognised and confirmed fields,
 * the card images (when not uploaded to OSS) and the result code, and names the activity that follows both sides.
 */
public interface IOcrResultCallback {

    /** Called when the OCR screen is created. */
    void init();

    /** True to upload the images to OSS (getOSSConfig) instead of sending them with the recognition request. */
    boolean needUseOss();

    /**
     * Read by startOcr only when needUseOss returns true; the result is stored in ToygerConfig and
     * cleared by release.
     */
    OSSConfig getOSSConfig();

    /** Name and ID number: first as recognised from the front side, then as confirmed by the user. */
    void updateOcrInfo(String name, String num);

    /** JPEG of the front side. */
    void updateFrontBitmap(byte[] image);

    /** JPEG of the back side. */
    void updateBackBitmap(byte[] image);

    /** The activity started after both sides are done (e.g. the face verification). */
    Class<?> getFaceVerifyClazz();

    /** The flow ended early: "" for user exit or failure, otherwise the result code. */
    void sendResAndExit(String resultCode);
}
