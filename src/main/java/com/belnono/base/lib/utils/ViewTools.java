/*
 * Reads the status bar height and converts pixels to dp.
 */
package com.belnono.base.lib.utils;

import android.content.Context;

public class ViewTools {

    public static int getStatusHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; 0 is returned when it
        // can't be found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int px2dp(Context context, float px) {
        // Rounds to nearest, e.g. 55 px at density 2 is 27.5 plus 0.5, giving 28.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
