/*
 * Adds back-camera opening, sizing to full width or full height, and autofocus to ICamera. All
 * methods act on the inherited mCamera and do nothing once it is closed.
 */
package com.belnono.face.ui.util;

import android.app.Activity;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

/**
 * Back camera of the card scans, with a preview near 1920x1080, tap focus and flash state.
 */
public class IDCardCamera extends ICamera {

    /**
     * Chooses which screen side getLayoutParam fills.
     */
    private final boolean mIsVertical;

    public IDCardCamera(Activity activity, boolean isVertical) {
        mIsVertical = isVertical;
    }

    public Camera openCamera(Activity activity) {
        return open(activity, Camera.CameraInfo.CAMERA_FACING_BACK, 1920, 1080);
    }

    /** Preview filling the screen width (portrait) or height (landscape) at the camera's aspect. */
    public RelativeLayout.LayoutParams getLayoutParam(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams lp = mIsVertical
                ? new RelativeLayout.LayoutParams(dm.widthPixels, dm.widthPixels * cameraWidth / cameraHeight)
                : new RelativeLayout.LayoutParams(dm.heightPixels * cameraWidth / cameraHeight, dm.heightPixels);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        return lp;
    }

    public void autoFocus() {
        if (mCamera == null) return;
        try {
            // A null callback starts focusing without reporting the result; failures are only
            // logged.
            mCamera.autoFocus(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CameraControl getCameraControl() {
        return new CameraControl();
    }

    /** Flash state of the open camera. */
    public class CameraControl {
        /** 1 when the torch is on, else 0. */
        public int getFlashMode() {
            if (mCamera == null) return 0;
            return Camera.Parameters.FLASH_MODE_TORCH.equals(mCamera.getParameters().getFlashMode()) ? 1 : 0;
        }
    }
}
