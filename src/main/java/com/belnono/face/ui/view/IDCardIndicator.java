/*
 * Computes a centred, card-shaped rectangle as fractions of the view in getPosition and draws it.
 * onDraw converts those fractions back to pixels, so callers cropping a camera image can apply the
 * same fractions to its size. Orientation, tint and selection only store state and request a
 * redraw.
 */
package com.belnono.face.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.megvii.idcardquality.bean.IDCardAttr;

/**
 * Card frame over the scan preview: the area outside the card is tinted with the back colour and
 * the frame turns green when selected.
 */
public class IDCardIndicator extends View {

    /**
     * Width over height, about 1.585.
     */
    private static final float CARD_RATIO = 85.6f / 54f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsVertical = true;
    private IDCardAttr.IDCardSide mSide;
    private int mBackColor;

    public IDCardIndicator(Context context) {
        this(context, null);
    }

    public IDCardIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setCardSideAndOrientation(boolean isVertical, IDCardAttr.IDCardSide side) {
        mIsVertical = isVertical;
        mSide = side;
        invalidate();
    }

    /** The card frame as fractions (0..1) of this view's width and height. */
    public RectF getPosition() {
        // An unmeasured view uses 9 by 16, so the fractions still follow a portrait shape and no
        // division by zero happens.
        float w = getWidth() > 0 ? getWidth() : 9, h = getHeight() > 0 ? getHeight() : 16;
        float cw, ch;
        if (mIsVertical) {
            cw = w * 0.9f;
            ch = cw / CARD_RATIO;
        } else {
            // Landscape fixes the height at 0.8 of the view and derives the width from it.
            ch = h * 0.8f;
            cw = ch * CARD_RATIO;
        }
        // e.g. vertical at 1080x1920: the card is 972x613, giving left 0.05, top about 0.34, right
        // 0.95 and bottom about 0.66.
        return new RectF((w - cw) / 2 / w, (h - ch) / 2 / h, (w + cw) / 2 / w, (h + ch) / 2 / h);
    }

    /** Sets the tint outside the card; callable from any thread. */
    public void setBackColor(Activity activity, final int color) {
        // invalidate must run on the UI thread, hence runOnUiThread.
        activity.runOnUiThread(() -> {
            mBackColor = color;
            invalidate();
        });
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF p = getPosition();
        RectF card = new RectF(p.left * getWidth(), p.top * getHeight(), p.right * getWidth(), p.bottom * getHeight());
        // A colour of 0 draws no tint.
        if (mBackColor != 0) {
            Path outside = new Path();
            // With EVEN_ODD the card area is covered twice and left unfilled, so only the surround
            // is tinted.
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addRect(card, Path.Direction.CW);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mBackColor);
            canvas.drawPath(outside, mPaint);
        }
        // The shared paint is switched back to stroke for the outline.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(isSelected() ? Color.GREEN : Color.WHITE);
        canvas.drawRect(card, mPaint);
    }
}
