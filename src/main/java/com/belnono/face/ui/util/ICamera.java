/*
 * Owns one android.hardware.Camera and exposes its state in public fields. open must succeed
 * first: it fills cameraId, cameraWidth and cameraHeight, which getLayoutParam and getCameraAngle
 * then read. startPreview binds a texture and actionDetect routes frames to a callback.
 * closeCamera undoes all of it and clears mCamera, so later calls do nothing.
 */
package com.belnono.face.ui.util;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.widget.RelativeLayout;

/**
 * Camera of the face scan: opens a camera with a preview near 640x480 and feeds its frames.
 */
public class ICamera {

    public Camera mCamera;
    public int cameraId;
    public int cameraWidth;
    public int cameraHeight;

    public static boolean hasFrontFacingCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Checks every camera id and returns true at the first front-facing one.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return true;
        }
        return false;
    }

    public Camera openCamera(Activity activity, int cameraId) {
        return open(activity, cameraId, 640, 480);
    }

    /** Opens the camera with the supported preview size closest to w x h; null on failure. */
    protected Camera open(Activity activity, int id, int w, int h) {
        try {
            // Stored first because getCameraAngle, called below for the display orientation, reads
            // it.
            cameraId = id;
            mCamera = Camera.open(id);
            Camera.Parameters params = mCamera.getParameters();
            Camera.Size best = null;
            for (Camera.Size s : params.getSupportedPreviewSizes()) {
                // Keeps the size whose pixel count is nearest w*h, and on a tie the earlier size;
                // for 640x480 a 640x480 entry wins with a difference of 0. An empty list leaves
                // best null, which throws inside the try and ends in null.
                if (best == null || Math.abs(s.width * s.height - w * h) < Math.abs(best.width * best.height - w * h)) best = s;
            }
            params.setPreviewSize(best.width, best.height);
            mCamera.setParameters(params);
            cameraWidth = best.width;
            cameraHeight = best.height;
            mCamera.setDisplayOrientation(getCameraAngle(activity));
            return mCamera;
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a camera that opened but failed to configure.
            closeCamera();
            return null;
        }
    }

    /** Preview size on a portrait screen: full width, height from the camera's aspect. */
    public RelativeLayout.LayoutParams getLayoutParam() {
        // Camera sizes are landscape, so cameraHeight spans the screen width; a 1080x1920 screen
        // with a 640x480 preview gives scale min(2.25, 3) = 2.25 and a 1080x1440 view.
        // Screen.initialize must run first, or the scale is 0.
        float scale = Math.min(Screen.mWidth / (float) cameraHeight, Screen.mHeight / (float) cameraWidth);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (cameraHeight * scale), (int) (cameraWidth * scale));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return lp;
    }

    public void startPreview(SurfaceTexture texture) {
        if (mCamera == null) return;
        try {
            mCamera.setPreviewTexture(texture);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void actionDetect(Camera.PreviewCallback callback) {
        if (mCamera != null) mCamera.setPreviewCallback(callback);
    }

    public void closeCamera() {
        if (mCamera == null) return;
        try {
            // The callback is detached before stopping, so no frame reaches a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCamera = null;
    }

    /** Clockwise degrees the camera image must turn to appear upright on the display. */
    public int getCameraAngle(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, so the sum is negated: orientation 270 at rotation 0
            // gives 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // e.g. a back camera with orientation 90 on a display turned 90 degrees gives 0.
        return (info.orientation - degrees + 360) % 360;
    }
}
