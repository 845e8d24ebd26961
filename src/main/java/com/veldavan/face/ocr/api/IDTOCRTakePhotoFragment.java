/*
 * Defines how a camera page talks to its presenter: the presenter is handed in through
 * setTakePhotoPresenter, and the page is told of each new shot through onPhotoTaken.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;

import com.veldavan.face.ocr.ITakePhotoPresenter;

/**
 * A camera page for the OCR flow (OCRCustomConfigUtil.setOcrTakePhotoFragment may supply another one).
 */
public interface IDTOCRTakePhotoFragment {

    void setTakePhotoPresenter(ITakePhotoPresenter presenter);

    /** Shows the photo just taken so the user can confirm or retake it. */
    void onPhotoTaken(Bitmap bitmap);
}
