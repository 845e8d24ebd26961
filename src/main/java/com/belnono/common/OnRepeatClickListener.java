/*
 * Click listener base whose isFastDoubleClick flags clicks under 500 ms apart; onClick does
 * nothing, and the timestamp is static, so all instances share one click history.
 */
package com.belnono.common;

import android.view.View;

/**
 * 重复点击事件监听器
 */

public abstract class OnRepeatClickListener implements View.OnClickListener {

    private static final long TIME = 500;//点击时间间隔
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
    }

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Only accepted clicks update lastClickTime: clicks at 1000 and 1300 ms give false then
        // true, and a click at 1600 is measured from 1000, so it gives false.
        if ( time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


}
