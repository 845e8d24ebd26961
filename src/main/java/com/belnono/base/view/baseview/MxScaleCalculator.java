/*
 * Holds one process-wide pair of factors. init derives them from the screen's short and long
 * sides, and getInstance hands out the same object. The scale methods then multiply design-pixel
 * values: widths by scaleX, heights, vertical margins and padding, and text by scaleY.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales sizes given for a 1080 x 1920 design to the screen: widths by the width ratio,
 * heights and text by the height ratio.
 */
public class MxScaleCalculator {

    private static final float DESIGN_WIDTH = 1080f;
    private static final float DESIGN_HEIGHT = 1920f;
    private static MxScaleCalculator sInstance;
    /**
     * Both factors default to 1, so values pass unchanged until init runs with a non-null context.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;

    /**
     * With a null context this only makes sure the instance exists and keeps the factors it
     * already has.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) sInstance = new MxScaleCalculator();
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The short side is used as the width and the long side as the height, so the factors
            // do not depend on orientation. A 1920x1080 landscape screen gives w = 1080 and h =
            // 1920, which makes both factors 1.
            int w = Math.min(dm.widthPixels, dm.heightPixels);
            int h = Math.max(dm.widthPixels, dm.heightPixels);
            sInstance.scaleX = w / DESIGN_WIDTH;
            sInstance.scaleY = h / DESIGN_HEIGHT;
        }
    }

    public static synchronized MxScaleCalculator getInstance() {
        if (sInstance == null) sInstance = new MxScaleCalculator();
        return sInstance;
    }

    public int scaleWidth(int width) {
        // Zero and negative values, such as MATCH_PARENT (-1) and WRAP_CONTENT (-2), are returned
        // as they are. A positive value never rounds to 0: 2 * 0.2 = 0.4 rounds to 0 and is raised
        // to 1. On a 720-wide screen, 100 becomes round(66.67) = 67.
        return width > 0 ? Math.max(1, Math.round(width * scaleX)) : width;
    }

    public int scaleHeight(int height) {
        return height > 0 ? Math.max(1, Math.round(height * scaleY)) : height;
    }

    public float scaleTextSize(float size) {
        // Unlike widths and heights, text is neither rounded nor clamped, so small fractional
        // sizes are kept.
        return size * scaleY;
    }

    /** Scales the view's fixed size, margins and padding. */
    public void scaleView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = scaleWidth(lp.width);
            lp.height = scaleHeight(lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                mp.setMargins(scaleWidth(mp.leftMargin), scaleHeight(mp.topMargin), scaleWidth(mp.rightMargin), scaleHeight(mp.bottomMargin));
            }
            view.setLayoutParams(lp);
        }
        // Padding is read from the view's current values, so calling scaleView twice on the same
        // view scales it twice.
        view.setPadding(scaleWidth(view.getPaddingLeft()), scaleHeight(view.getPaddingTop()),
                scaleWidth(view.getPaddingRight()), scaleHeight(view.getPaddingBottom()));
    }

    public void scaleViewGroup(ViewGroup group) {
        // Only the group's own size, margins and padding change; its children are not visited.
        scaleView(group);
    }
}
