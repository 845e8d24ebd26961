/*
 * Checks direct parenthood only. A grandchild gives false because indexOfChild returns -1 for
 * views outside the group. A null parent or child also gives false.
 */
package com.rallerel.media.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /** child 是否是 parent 的直接子视图 */
    public static boolean isViewExsit(ViewGroup parent, View child) {
        return parent != null && child != null && parent.indexOfChild(child) >= 0;
    }
}
