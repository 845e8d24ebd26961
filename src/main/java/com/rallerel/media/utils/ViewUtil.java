package com.rallerel.media.utils;

import android.view.View;

public class ViewUtil {
    /** 视图是否仍挂在窗口上 */
    public static boolean isViewExsit(View view) {
        return view != null && view.isAttachedToWindow();
    }
}
