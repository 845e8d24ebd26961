/*
 * Keeps one process-wide Context set by init; getApplicationContext throws
 * IllegalArgumentException until init has stored a non-null context.
 */
package com.belnono.base.lib;

import android.content.Context;

public class BaseInit {

    private static Context wholeContext;

    public BaseInit() {

    }

    //  初始化 全局context
    public static void init(Context context) {
        wholeContext = context;
    }

    public static Context getApplicationContext() {
        if (wholeContext == null) {
            throw new IllegalArgumentException("MXContext ==null");
        } else {
            return wholeContext;
        }
    }

}
