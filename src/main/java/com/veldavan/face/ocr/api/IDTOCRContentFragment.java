/*
 * Defines what a custom content fragment for the document-recognition flow must implement, plus
 * small interfaces for its title, guide, card photo, info and bottom-button views. The flow drives
 * the fragment through loading, permission, photo-taken and recognition-result calls, and hands it
 * an IOCRCallback through setOCRCallback for reporting back.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.entify.ErrorModel;

/**
 * 证件识别
 */
public interface IDTOCRContentFragment extends IDTBaseOCRUICallBack {

    void finishTakePhotoPage();

    void hideLoading();

    void onIdentityResult(OCRInfo ocr, ErrorModel error);

    void onPermissionGranted();

    void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF);

    void setOCRCallback(IOCRCallback ocrCallback);

    void showLoading();

    interface IBottomBtnView {

        void setOnClickListener(View.OnClickListener onClickListener);

        void setTxtAndEnable(String text, boolean enable);
    }

    interface ICardPhotoView {

        void setCardPhoto(boolean res, Bitmap bitmap);

        void setOnClickListener(IClickListener iClickListener);

        interface IClickListener {
            void onCardClick();

            void onRequireClick();
        }
    }

    interface IGuideStageView {

        /**
         * Receives one of the three OCRStage values, so the view can reflect the front, back or
         * transition step.
         */
        void setStage(OCRConst.OCRStage stage);
    }

    interface IInfoView {

        OCRInfo getInfo();

        void setInfo(String key, String value);
    }

    interface ITitleView {
        void setOnClickListener(View.OnClickListener onClickListener);
    }
}
