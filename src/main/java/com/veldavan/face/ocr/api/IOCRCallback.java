/*
 * Lets a custom recognition UI call back into the flow: read or advance the OCRStage, send a
 * bitmap for recognition, submit edited OCRInfo, check permission, and report errors or exits.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;

import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.entify.ErrorModel;

/**
 * 证件识别回调函数，用于自定义UI界面
 */
public interface IOCRCallback {

    OCRConst.OCRStage getCurrentStage();

    ITakePhotoPresenter getOCRTakePhotoPresenter();

    OCRConst.OCRStage nextStage(ErrorModel errorModel);

    void startOCRIdentify(Bitmap bitmap);

    String updateOcrInfo(OCRInfo ocrInfo);

    void onError(String error);

    void onExit();

    void onTakePhotoCloseClick();

    boolean checkPermission();
}
