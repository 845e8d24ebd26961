/*
 * Hosts the OCR flow around a shared ElneDorController. onCreate gives the controller this
 * activity and a new take-photo presenter, initializes the global OCR result listener, then
 * resolves a content fragment and registers the controller's OCR callback on it. That fragment is
 * either the configured class or OCRContentFragment. Back presses, completed photos and permission
 * results are passed on to that fragment or the controller. onDestroy clears pending handler work,
 * records the elapsed time, and releases the custom OCR configuration.
 */
package com.veldavan.face.ocr.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoPresenter;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.FaceBaseActivity;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.List;

import elnedor.ElneDorController;

public class OCRActivity extends FaceBaseActivity {

    /**
     * Holds the first fragment resolved in onCreate; it is set only while null, so a later
     * resolution does not replace it.
     */
    public Fragment ocrContentFragment;

    /**
     * OCRPresenter，承载OCR的主要业务逻辑.
     */

    public final ElneDorController ocrPresenter = new ElneDorController();

    /**
     * 点击返回事件处理.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so a press does nothing unless a content fragment is set.
        IDTBaseOCRUICallBack contentFragment = ocrPresenter.contentFragment;
        if (contentFragment != null) {
            contentFragment.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dtf_activity_ocr);
        // The controller needs the activity and take-photo presenter before any fragment is wired
        // to it.
        ocrPresenter.activity = this;
        ocrPresenter.takePhotoPresenter = new OCRTakePhotoPresenter();
        // 配置OCR回调
        IOcrResultCallback mOcrCallBack = DTFOcrFacade.ocrListener;
        if (mOcrCallBack != null) {
            mOcrCallBack.init();
        }
        if (ocrPresenter.contentFragment != null) {
            ocrPresenter.contentFragment.onVerifyBegin();
        }
        Fragment fragment = getOCRContentFragment();
        // Null when an exception occurred before a fragment was found or created; the callback is
        // then never registered.
        if (fragment == null) {
            return;
        }
        // A fragment lacking the interface has already triggered invalidFragmentExit, so it is
        // only left unwired here.
        if (fragment instanceof IDTOCRContentFragment) {
            if (ocrContentFragment == null) {
                ocrContentFragment = fragment;
            }
            ocrPresenter.contentFragment = (IDTOCRContentFragment) fragment;
            ocrPresenter.contentFragment.setOCRCallback(ocrPresenter.ocrCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears all queued callbacks and messages so none run against the destroyed activity.
        ocrPresenter.handler.removeCallbacksAndMessages(null);
        ocrPresenter.handler.removeMessages(0);
        // Milliseconds since the controller's startTime.
        String cost = Long.toString(System.currentTimeMillis() - ocrPresenter.startTime);
        RecordService.getInstance().recordEvent(2, "destroyOCRActivity", "cost", String.valueOf(cost));
        OCRCustomConfigUtil.getInstance().release();
    }

    /**
     * 拍照完成回调.
     *
     * @param bitmap 拍照结果.
     * @param box 裁剪区域.
     */
    public void onPhotoTakeCompleted(Bitmap bitmap, RectF box) {
        if (ocrPresenter.contentFragment != null) {
            // bitmap裁剪
            ocrPresenter.bitmap = MiscUtil.cropBitmap(ocrPresenter.takePhotoPresenter.getBitmapTaken(), box);
            ocrPresenter.contentFragment.onPhotoTakenCompleted(bitmap, box);
        }
    }

    /**
     * 修复沉浸式效果的样式兼容问题.
     */
    public void fixImmersiveStyle() {
        View view = findViewById(R.id.ocr_container);
        if (view != null) {
            // Top padding equal to the status bar height keeps the container's content below the
            // status bar.
            int height = DisplayUtil.getStatusBarHeightPx(this);
            view.setPadding(0, height, 0, 0);
        }
    }

    /**
     * 获取OCR内容Fragment.
     *
     * @return fragment
     */
    public Fragment getOCRContentFragment() {
        final int containerID = R.id.fl_ocr_content_container;
        Class mOCRContentFragment = OCRCustomConfigUtil.getInstance().getOcrContentFragment();
        Fragment fragmentResultOCRContentFragment = null;
        // A configured class that is not a Fragment subclass is discarded, so the default
        // OCRContentFragment is used.
        if (mOCRContentFragment != null && !Fragment.class.isAssignableFrom(mOCRContentFragment)) {
            mOCRContentFragment = null;
        }
        if (mOCRContentFragment == null) {
            mOCRContentFragment = OCRContentFragment.class;
        }
        try {
            // For example "OCRActivity:<id>:class ...OCRContentFragment". The same class and
            // container always give the same tag, so an existing fragment is reattached instead of
            // duplicated.
            String fragmentTag = getClass().getSimpleName() + ":" + containerID + ":" + mOCRContentFragment;
            FragmentTransaction fragmentTransaction;
            FragmentManager fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentResultOCRContentFragment = fm.findFragmentByTag(fragmentTag);
            if (fragmentResultOCRContentFragment != null) {
                fragmentTransaction.attach(fragmentResultOCRContentFragment);
            } else {
                // newInstance needs an accessible no-argument constructor; any failure falls to
                // the catch below.
                fragmentResultOCRContentFragment = (Fragment) mOCRContentFragment.newInstance();
                if (fragmentResultOCRContentFragment instanceof IDTOCRContentFragment) {
                    fragmentTransaction.replace(containerID, fragmentResultOCRContentFragment, fragmentTag);
                } else {
                    // 必须实现IDTOCRContentFragment 接口
                    RecordService.getInstance().recordEvent(4, "invalidOCRContentFragment", "errMsg", fragmentResultOCRContentFragment.getClass().getName());
                    invalidFragmentExit();
                }
            }
            // Commits even when state was already saved; this also runs for the invalid-fragment
            // branch.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // The returned value may then be null or an instance that was never committed.
            RecordService.getInstance().recordEvent(2, "OCRContentFragmentInit", "msg", RecordService.getStackTraceString(e));
        }
        return fragmentResultOCRContentFragment;
    }


    /**
     * 用户重写OCRContentFragment需要重写IDTOCRContentFragment 接口，否则返回失败
     */
    public void invalidFragmentExit() {
        // The exit and the meaning of this result code are handled by the controller.
        ocrPresenter.exitWithResult("Z7001");
    }

    /**
     * 权限申请通知.
     *
     * @param notGrantedList activity返回的授权申请列表
     */
    @Override
    public void onRequestPermissionsEnd(List<String> notGrantedList) {
        super.onRequestPermissionsEnd(notGrantedList);
        // The list contains the permissions that were not granted.
        ocrPresenter.handlePermissionResult(notGrantedList);
    }
}
