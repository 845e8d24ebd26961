/*
 * Extends IDTUICallBack's message boxes with back-press handling and a begin/end pair around the
 * verification.
 */
package com.veldavan.face.api;

/**
 * The OCR page as the activity sees it: back presses and the start and end of the verification.
 */
public interface IDTBaseOCRUICallBack extends IDTUICallBack {

    /** Returns true when the page consumed the press. */
    boolean onBackPressed();

    void onVerifyBegin();

    void onVerifyEnd();
}
