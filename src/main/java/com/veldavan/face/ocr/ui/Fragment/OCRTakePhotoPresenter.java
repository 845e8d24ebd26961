/*
 * Owns the back camera for one camera page. newFragment binds the activity and the page.
 * startPreview opens the camera on the page's surface. takePhoto captures a JPEG, and
 * onPictureTaken decodes and rotates it into bitmapTaken. confirm then hands that bitmap and the
 * frame box to the activity. The camera and bitmapTaken are shared state. stopPreview is the only
 * place the camera is released, and startPreview calls it first, so a second surface never leaves
 * an open camera behind. Both confirm and close end by asking the callback to close the page.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.ui.OCRActivity;

/**
 * Camera of the OCR flow (android.hardware.Camera, back camera, portrait): previews, takes the JPEG, turns it
 * upright and hands the confirmed photo to OCRActivity.onPhotoTakeCompleted.
 */
public class OCRTakePhotoPresenter implements ITakePhotoPresenter {

    public OCRActivity activity;
    public IDTOCRTakePhotoFragment fragment;
    public IOCRCallback ocrCallback;
    public Camera camera;
    /**
     * The back camera's sensor orientation in degrees. It sets the preview's display orientation
     * and also rotates each shot.
     */
    public int rotation;
    public Bitmap bitmapTaken;

    @Override
    public Bitmap getBitmapTaken() {
        return bitmapTaken;
    }

    @Override
    public void newFragment(OCRActivity activity, IDTOCRTakePhotoFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // Clears any shot left from an earlier page, so confirm cannot hand over an old photo.
        bitmapTaken = null;
        fragment.setTakePhotoPresenter(this);
    }

    @Override
    public void setOCRCallBack(IOCRCallback ocrCallback) {
        this.ocrCallback = ocrCallback;
    }

    @Override
    public boolean isFront() {
        // Without a callback, the page treats the current side as the front.
        return ocrCallback == null || OCRConst.OCRStage.DTFOCRVerifyFront == ocrCallback.getCurrentStage();
    }

    @Override
    public void startPreview(SurfaceHolder holder) {
        try {
            // Any camera still held is released first, because Camera.open throws while the camera
            // is in use.
            stopPreview();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
            rotation = info.orientation;
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            camera.setDisplayOrientation(rotation);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous picture focus is set only where the camera lists it; otherwise the
            // default focus mode stays.
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // Failures are only logged, never rethrown. If Camera.open failed, camera stays null
            // and takePhoto does nothing.
            RecordService.getInstance().recordEvent(4, "ocrCameraError", "msg", RecordService.getStackTraceString(e));
        }
    }

    @Override
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void takePhoto() {
        if (camera == null) {
            return;
        }
        // The camera stops its preview after taking a picture; retake restarts it.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                OCRTakePhotoPresenter.this.onPictureTaken(data);
            }
        });
    }

    @Override
    public void onPictureTaken(byte[] jpeg) {
        Bitmap bitmap = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            // A missing or undecodable JPEG restarts the preview instead of showing a shot.
            retake();
            return;
        }
        // Example: with rotation 90, a 4032x3024 JPEG becomes a 3024x4032 upright bitmap. With
        // rotation 0, the decoded bitmap is used as it is.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        bitmapTaken = bitmap;
        if (fragment != null) {
            fragment.onPhotoTaken(bitmap);
        }
    }

    @Override
    public void retake() {
        bitmapTaken = null;
        if (camera != null) {
            camera.startPreview();
        }
    }

    @Override
    public void confirm(RectF box) {
        // A confirm before any shot, or after a retake, does nothing.
        if (bitmapTaken == null) {
            return;
        }
        // The camera is released before the handover, so the next stage does not find it held.
        stopPreview();
        if (activity != null) {
            activity.onPhotoTakeCompleted(bitmapTaken, box);
        }
        if (ocrCallback != null) {
            ocrCallback.onTakePhotoCloseClick();
        }
    }

    @Override
    public void close() {
        stopPreview();
        if (ocrCallback != null) {
            ocrCallback.onTakePhotoCloseClick();
        }
    }
}
