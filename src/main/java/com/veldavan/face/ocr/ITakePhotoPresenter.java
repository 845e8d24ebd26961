/*
 * Presenter contract for the ID-card camera page. It binds an OCRActivity and its fragment, moves
 * between live preview, taken photo and retake, and passes the confirmed photo, optionally limited
 * to the card frame, on to recognition. isFront tells which card side the current shot is for.
 */
package com.veldavan.face.ocr;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceHolder;

import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.ui.OCRActivity;

/**
 * Drives the camera page: preview, shot, retake, and handing the confirmed photo to the OCR flow.
 */
public interface ITakePhotoPresenter {

    /** The last photo taken (upright), or null. */
    Bitmap getBitmapTaken();

    /** Binds a newly shown camera page. */
    void newFragment(OCRActivity activity, IDTOCRTakePhotoFragment fragment);

    /**
     * Supplies the IOCRCallback for the OCR flow, separately from newFragment.
     */
    void setOCRCallBack(IOCRCallback ocrCallback);

    /** True while the front side is being taken. */
    boolean isFront();

    /**
     * The preview is drawn into the given SurfaceHolder. stopPreview ends it.
     */
    void startPreview(SurfaceHolder holder);

    /** Releases the camera. */
    void stopPreview();

    /**
     * The shot's bytes arrive through onPictureTaken, after which getBitmapTaken can return the
     * upright bitmap.
     */
    void takePhoto();

    /** The camera's JPEG; the page then shows it for confirmation. */
    void onPictureTaken(byte[] jpeg);

    /**
     * Called from the confirmation state to go back to taking a new photo of the same side.
     */
    void retake();

    /** Sends the photo (box: the card frame in photo pixels, or null for all of it) to recognition and closes the page. */
    void confirm(RectF box);

    /** Closes the page without a photo. */
    void close();
}
