/*
 * Captures a bank card from the back-camera preview. The camera opens only once the TextureView's
 * surface exists. The preview and the card frame then get the same layout parameters, so the
 * frame's fractional position maps onto the camera image. Every preview frame is kept in mFrame,
 * and the button hands the latest one to a worker thread. That thread turns the frame upright,
 * writes the whole frame and the framed crop as JPEGs, and finishes with their paths.
 */
package com.belnono.face.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.content.Intent;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.config.ConfigActivity;
import com.belnono.common.view.CustomToast;
import com.belnono.face.ui.util.IDCardCamera;
import com.belnono.face.ui.util.RotaterUtil;
import com.belnono.face.ui.view.IDCardIndicator;
import com.belnono.pay.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Bank card photo: shows the back camera with a card frame; "拍照" saves the current frame and the
 * part inside the frame as JPEG files and returns their paths as extras bank_url and bank_url_valid.
 */
public class BankCardScanActivity extends ConfigActivity implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    private IDCardCamera mCamera;
    private TextureView mPreview;
    private IDCardIndicator mIndicator;
    /**
     * Written by the preview callback and read on click; volatile, so the click sees the newest
     * reference.
     */
    private volatile byte[] mFrame;
    /**
     * Set on the first tap and cleared only when a capture fails, so repeated taps cannot start a
     * second save.
     */
    private boolean mTaken;

    @Override
    public int getContentViewId() {
        return R.layout.mangli_activity_no_title_content;
    }

    @Override
    public void findView() {
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mPreview = new TextureView(this);
        root.addView(mPreview);
        mIndicator = new IDCardIndicator(this);
        root.addView(mIndicator);
        TextView take = new TextView(this);
        take.setText("拍照");
        take.setTextColor(Color.WHITE);
        take.setTextSize(18);
        take.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        take.setPadding(pad, pad, pad, pad);
        take.setOnClickListener(v -> takePicture());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        root.addView(take, lp);
        // Replaces the content with this tree built in code, with the preview at the bottom and
        // the indicator and button drawn over it.
        setContentView(root);
    }

    @Override
    public void setup() {
        // Nothing is opened here; opening waits for onSurfaceTextureAvailable.
        mCamera = new IDCardCamera(this, true);
        mPreview.setSurfaceTextureListener(this);
        mIndicator.setOnClickListener(v -> mCamera.autoFocus());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mCamera.openCamera(this) == null) {
            // The application context is used because the activity finishes right after.
            CustomToast.showText(BaseApplication.getInstance(), getString(R.string.mangli_meglive_camera_initfailed));
            finish();
            return;
        }
        RelativeLayout.LayoutParams lp = mCamera.getLayoutParam(this);
        mPreview.setLayoutParams(lp);
        // Sharing the preview's size and position is what lets takePicture apply getPosition's
        // fractions to the frame's pixels.
        mIndicator.setLayoutParams(lp);
        mCamera.startPreview(surface);
        mCamera.actionDetect(this);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Closing here stops preview callbacks before the surface goes away; closeCamera does
        // nothing once mCamera is null, so the later call in onDestroy is harmless.
        mCamera.closeCamera();
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        mFrame = data;
    }

    private void takePicture() {
        final byte[] frame = mFrame;
        if (frame == null || mTaken) return;
        mTaken = true;
        // Angle, preview size and frame position are all read on the UI thread before the worker
        // starts.
        final int angle = mCamera.getCameraAngle(this);
        final int w = mCamera.cameraWidth, h = mCamera.cameraHeight;
        final RectF p = mIndicator.getPosition();
        new Thread(() -> {
            try {
                boolean swap = angle % 180 != 0;
                // At 90 or 270 degrees width and height swap, e.g. a 1920x1080 frame becomes
                // 1080x1920.
                int rw = swap ? h : w, rh = swap ? w : h;
                YuvImage image = new YuvImage(RotaterUtil.rotate(frame, w, h, angle), ImageFormat.NV21, rw, rh, null);
                // The file names are fixed, so each capture overwrites the files of the previous
                // one.
                File full = new File(getCacheDir(), "bank_card.jpg");
                File valid = new File(getCacheDir(), "bank_card_valid.jpg");
                try (FileOutputStream out = new FileOutputStream(full)) {
                    image.compressToJpeg(new Rect(0, 0, rw, rh), 90, out);
                }
                // Edges are rounded down to even pixels to stay on NV21's 2x2 chroma grid; a top
                // of 0.3403 on height 1920 gives 653, then 652.
                Rect crop = new Rect((int) (p.left * rw) & ~1, (int) (p.top * rh) & ~1, (int) (p.right * rw) & ~1, (int) (p.bottom * rh) & ~1);
                try (FileOutputStream out = new FileOutputStream(valid)) {
                    image.compressToJpeg(crop, 90, out);
                }
                Intent intent = new Intent();
                intent.putExtra("bank_url", full.getAbsolutePath());
                intent.putExtra("bank_url_valid", valid.getAbsolutePath());
                // Setting the result and finishing go back to the UI thread.
                runOnUiThread(() -> {
                    setResult(RESULT_OK, intent);
                    finish();
                });
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the flag on the UI thread lets the user tap again after a failed save.
                runOnUiThread(() -> mTaken = false);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCamera.closeCamera();
    }
}
