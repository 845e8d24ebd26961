/*
 * Draws a stroked circle centred in the view with a radius of 0.35 times the shorter side.
 * setFaceInfo stores the latest detection frame and requests a redraw, and onDraw picks the colour
 * by whether that frame carries face info.
 */
package com.belnono.face.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.megvii.livenessdetection.DetectionFrame;

/**
 * Overlay of the face scan: a round guide in the middle of the preview, green while the current
 * frame holds a face, white otherwise.
 */
public class FaceMask extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DetectionFrame mFrame;
    private boolean mFrontal;

    public FaceMask(Context context) {
        this(context, null);
    }

    public FaceMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the preview is mirrored (front camera). */
    public void setFrontal(boolean frontal) {
        mFrontal = frontal;
    }

    public void setFaceInfo(DetectionFrame frame) {
        mFrame = frame;
        // postInvalidate allows this call from a non-UI thread such as a detection callback.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean face = mFrame != null && mFrame.getFaceInfo() != null;
        mPaint.setColor(face ? Color.GREEN : Color.WHITE);
        canvas.save();
        // Mirrors about the vertical centre line; save and restore keep the flip out of later
        // drawing.
        if (mFrontal) canvas.scale(-1, 1, getWidth() / 2f, 0);
        // e.g. a 1080x1440 view gives a radius of 378 px.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.35f, mPaint);
        canvas.restore();
    }
}
