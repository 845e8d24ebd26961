/*
 * Caches the display's pixel size in static fields, which stay 0 until initialize runs and are not
 * refreshed afterwards; ICamera.getLayoutParam reads them.
 */
package com.belnono.face.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read once by the scan screens.
 */
public class Screen {

    public static int mWidth;
    public static int mHeight;

    public static void initialize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
    }
}
