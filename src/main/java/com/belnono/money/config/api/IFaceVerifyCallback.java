/*
 * Callback for a face scan: onFaceVerifyInfo reports an image id and a delta string, and
 * onFaceVerifyFail reports a message.
 */
package com.belnono.money.config.api;

/** Result of the face liveness scan. */
public abstract class IFaceVerifyCallback {

    public abstract void onFaceVerifyInfo(String imageId, String delta);

    public abstract void onFaceVerifyFail(String message);
}
