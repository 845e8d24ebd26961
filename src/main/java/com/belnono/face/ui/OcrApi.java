/*
 * Routes face-liveness, ID-card and bank-card scan requests from an activity or fragment through
 * one shared instance. Face checks go through a FaceVerifyPresenter stored on the instance.
 * ID-card scans go through an IDCardVerifyPresenter created per call and started with a fixed
 * "faceid" argument. Bank-card scans open BankCardScanActivity for a result.
 */
package com.belnono.face.ui;

import android.content.Intent;
import android.os.Bundle;

import com.belnono.base.lib.BaseActivity;
import com.belnono.base.lib.BaseFragment;
import com.belnono.face.ui.presenter.FaceVerifyPresenter;
import com.belnono.face.ui.presenter.IDCardVerifyPresenter;
import com.belnono.money.config.api.IBankElneDorCallBack;
import com.belnono.money.config.api.IFaceVerifyCallback;
import com.belnono.money.config.api.IOcrApi;
import com.belnono.money.config.api.IiDCardVerifyCallback;

public class OcrApi implements IOcrApi {
    private final String TAG = getClass().getSimpleName();


    /**
     * Holds only the presenter from the latest goFace call; each call replaces it, so the shared
     * instance keeps no reference to an earlier face check's presenter.
     */
    FaceVerifyPresenter mFaceVerifyPresenter;
    private static IOcrApi mInstance;

    /**
     * Lazily creates the instance on the first call; synchronized so that concurrent first calls
     * cannot build two instances.
     */
    public static synchronized IOcrApi getInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        mInstance = new OcrApi();
        return mInstance;
    }



    /**
     * 启动人脸识别
     *
     * @param activity       Activity
     * @param bundle         Bundle
     * @param iFaceLiveError 人脸识别结果回调
     */
    @Override
    public void goFace(BaseActivity activity, IFaceVerifyCallback iFaceLiveError, Bundle bundle) {
        // A new presenter is bound to this activity and callback on each call, then faceVerify
        // runs with the caller's bundle.
        mFaceVerifyPresenter = new FaceVerifyPresenter(activity, iFaceLiveError);

        mFaceVerifyPresenter.faceVerify(bundle);
    }

    /**
     * 启动人脸识别
     * @param fragment       fragment
     * @param bundle         Bundle
     * @param iFaceLiveError 人脸识别结果回调
     */
    @Override
    public void goFace(BaseFragment fragment, IFaceVerifyCallback iFaceLiveError, Bundle bundle) {
        mFaceVerifyPresenter = new FaceVerifyPresenter(fragment, iFaceLiveError);
        mFaceVerifyPresenter.faceVerify(bundle);
    }

    /**
     * 启动身份证识别
     * @param activity               Activity
     * @param iFaceLiveError         身份证识别结果回调
     * @param requestCode            startActivityForResult的requestCode
     * @param isShowConfirm          是否展示结果页
     */
    @Override
    public void goIdentityOcr(BaseActivity activity, IiDCardVerifyCallback iFaceLiveError, int requestCode, boolean isShowConfirm) {
        // Unlike the face presenter, this one is not stored on the instance.
        new IDCardVerifyPresenter(activity,iFaceLiveError,requestCode, isShowConfirm).takeIdCard("faceid");
    }

    /**
     * 启动身份证识别
     *
     * @param fragment               fragment
     * @param iFaceLiveError         身份证识别结果回调
     * @param requestCode            startActivityForResult的requestCode
     * @param isShowConfirm          是否展示结果页
     */
    @Override
    public void goIdentityOcr(BaseFragment fragment, IiDCardVerifyCallback iFaceLiveError, int requestCode, boolean isShowConfirm) {
        new IDCardVerifyPresenter(fragment,iFaceLiveError,requestCode, isShowConfirm).takeIdCard("faceid");
    }

    @Override
    public void goBankOcr(BaseActivity activity, IBankElneDorCallBack iBankElneDorCallBay) {
       Intent intent = new Intent();
       intent.setClass(activity, BankCardScanActivity.class);
       // The scan result returns to the activity's onActivityResult under request code 256, so the
       // caller must check for that code.
       activity.startActivityForResult(intent, 256);
    }
}
