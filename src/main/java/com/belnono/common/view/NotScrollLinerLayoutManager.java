/*
 * A linear layout manager whose vertical scrolling stays off until setScrollEnabled(true) is
 * called.
 */
package com.belnono.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NotScrollLinerLayoutManager extends LinearLayoutManager {

    /**
     * Starts false, so a new manager blocks vertical scrolling.
     */
    private boolean isScrollEnabled;

    public NotScrollLinerLayoutManager(Context context) {
        super(context);
    }

    public NotScrollLinerLayoutManager(Context mContext, int scroll, boolean b) {
        super(mContext, scroll, b);
    }

    public NotScrollLinerLayoutManager(Context mContext, AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(mContext, set, defStyleAttr, defStyleRes);
    }


    public void setScrollEnabled(boolean isEnabled) {
        this.isScrollEnabled = isEnabled;
    }

    /**
     * 重写该方法，禁止recyclerView滚动
     */
    @Override
    public boolean canScrollVertically() {
        // Both must hold; horizontal scrolling is untouched, and a horizontal manager still gets
        // false from super.
        return isScrollEnabled && super.canScrollVertically();
    }

}
