/*
 * The colour and the shape may be given in either order. The colour is stored and applied when a
 * drawable arrives, and a later colour updates the drawable already in use.
 */
package com.belnono.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn on a shape background filled with a solid colour.
 */
public class ShapeTextView extends AppCompatTextView {

    /**
     * The default of 0 is fully transparent, so a shape set before any colour has a transparent
     * fill.
     */
    private int mSolidColor;
    private GradientDrawable mDrawable;

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolidColor(int color) {
        mSolidColor = color;
        // Before a drawable is set, the colour is only stored.
        if (mDrawable != null) mDrawable.setColor(color);
    }

    /** Uses the shape as background, filled with the solid colour. */
    public void setGradientDrawable(GradientDrawable drawable) {
        mDrawable = drawable;
        // This overwrites whatever fill the drawable carried, and the drawable object itself is
        // the one that gets changed.
        drawable.setColor(mSolidColor);
        setBackground(drawable);
    }
}
