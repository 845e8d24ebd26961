/*
 * Display helpers: screen size from the resources' DisplayMetrics, a setVisibility that tolerates
 * a null view, and the status-bar height.
 */
package com.veldavan.face.camera.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

public class DisplayUtil {

    /** Screen size in pixels (x = width, y = height). */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A new Point is built on each call, so callers may change it freely.
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /** Sets the visibility of a view that may be null. */
    public static void setVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static int getStatusBarHeightPx(Context context) {
        // Looks up the platform dimen by name. If the resource is missing the id is 0, and the
        // method returns 0 instead of throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
