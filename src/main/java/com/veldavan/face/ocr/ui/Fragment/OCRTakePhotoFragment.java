/*
 * Drives the built-in camera page. onCreateView adds a SurfaceView behind the layout's own
 * children, and that surface's lifecycle starts and stops the presenter's preview. It also wires
 * the four buttons to presenter calls. The page switches between preview mode (shutter shown) and
 * review mode (shot with retake and confirm) only through showTaken. The presenter may arrive
 * before or after the view exists, so both setTakePhotoPresenter and onCreateView call showTips.
 * On confirm, the card frame's box on screen is mapped into the photo's pixels and sent with the
 * confirm call.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;

/**
 * Built-in camera page (layout dtf_fragment_ocr_take_photo): a camera preview in preview_container with the card
 * frame ocr_photo_rect, shutter ocr_take_photo_take_button, close ocr_take_photo_close; after a shot the photo in
 * ocr_taken_picture_img with ocr_take_photo_retry / ocr_take_photo_confirm (group ocr_take_photo_button_retry_confirm).
 */
public class OCRTakePhotoFragment extends OCRBaseFragment implements IDTOCRTakePhotoFragment {

    /**
     * Set through setTakePhotoPresenter. The surface callbacks and the click wrapper check it for
     * null, so taps before it is set do nothing.
     */
    public ITakePhotoPresenter presenter;

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_take_photo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run first, because it fills mRootView, which every findViewById below reads.
        super.onCreateView(inflater, container, savedInstanceState);
        View preview = findViewById(R.id.preview_container);
        if (preview instanceof ViewGroup) {
            // The surface is added at index 0 so the frame and buttons already in the container
            // draw over the preview.
            SurfaceView surface = new SurfaceView(getActivity());
            ((ViewGroup) preview).addView(surface, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (presenter != null) {
                        // The camera can show frames only once the surface exists, so the preview
                        // starts here and not in onCreateView.
                        presenter.startPreview(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (presenter != null) {
                        // Releases the camera as soon as the surface goes, so the camera is not
                        // held while nothing shows it.
                        presenter.stopPreview();
                    }
                }
            });
        }
        onClick(R.id.ocr_take_photo_take_button, new Runnable() {
            public void run() {
                presenter.takePhoto();
            }
        });
        onClick(R.id.ocr_take_photo_close, new Runnable() {
            public void run() {
                presenter.close();
            }
        });
        onClick(R.id.ocr_take_photo_retry, new Runnable() {
            public void run() {
                // Hides the shot and brings the shutter back before the presenter restarts the
                // preview.
                showTaken(null);
                presenter.retake();
            }
        });
        onClick(R.id.ocr_take_photo_confirm, new Runnable() {
            public void run() {
                // frameInPhoto may return null, and that null goes to confirm as it is.
                presenter.confirm(frameInPhoto());
            }
        });
        // The page starts in preview mode: no shot, shutter visible, retake and confirm hidden.
        showTaken(null);
        showTips();
        return mRootView;
    }

    @Override
    public void setTakePhotoPresenter(ITakePhotoPresenter presenter) {
        this.presenter = presenter;
        // Updates the tip when the view already exists. Before that, findViewById gives null, and
        // onCreateView shows the tip later.
        showTips();
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        showTaken(bitmap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // With the shown presenter, this second stopPreview does nothing if the surface
            // callback already released the camera, because it checks camera for null.
            presenter.stopPreview();
        }
    }

    private void showTips() {
        View tips = findViewById(R.id.ocr_take_photo_top_tips);
        // isFront chooses between the front-side and back-side tip text.
        if (tips instanceof TextView && presenter != null) {
            ((TextView) tips).setText(presenter.isFront() ? R.string.dtf_ocr_take_photo_front_tips : R.string.dtf_ocr_take_photo_back_tips);
        }
    }

    /** Shows the shot with retake/confirm, or (null) the live preview with the shutter. */
    private void showTaken(Bitmap bitmap) {
        View img = findViewById(R.id.ocr_taken_picture_img);
        if (img instanceof ImageView) {
            ((ImageView) img).setImageBitmap(bitmap);
            img.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
        }
        setVisible(R.id.ocr_take_photo_button_retry_confirm, bitmap != null);
        setVisible(R.id.ocr_take_photo_take_button, bitmap == null);
    }

    /** The card frame mapped into the photo's pixels, or null when the views are not laid out. */
    private RectF frameInPhoto() {
        View frame = findViewById(R.id.ocr_photo_rect);
        View preview = findViewById(R.id.preview_container);
        Bitmap photo = presenter.getBitmapTaken();
        // A zero width means the views are not laid out yet. Checking the preview's width and
        // height also rules out division by zero below.
        if (frame == null || preview == null || photo == null || frame.getWidth() == 0 || preview.getWidth() == 0 || preview.getHeight() == 0) {
            return null;
        }
        int[] f = new int[2];
        int[] p = new int[2];
        // Both positions are taken in window coordinates, so their difference is the frame's
        // offset inside the preview, however deeply each view is nested.
        frame.getLocationInWindow(f);
        preview.getLocationInWindow(p);
        // These are per-axis scales from preview pixels to photo pixels. Example: a 1080x1440
        // preview and a 3024x4032 photo give sx = sy = 2.8. An 800x500 frame placed 100 px right
        // of and 200 px below the preview's corner then maps to RectF(280, 560, 2520, 1960).
        float sx = (float) photo.getWidth() / preview.getWidth();
        float sy = (float) photo.getHeight() / preview.getHeight();
        float left = (f[0] - p[0]) * sx;
        float top = (f[1] - p[1]) * sy;
        return new RectF(left, top, left + frame.getWidth() * sx, top + frame.getHeight() * sy);
    }

    private void setVisible(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The presenter null check happens at tap time, so listeners wired before the presenter
     * arrives work once it is set.
     */
    private void onClick(int id, final Runnable action) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        action.run();
                    }
                }
            });
        }
    }
}
