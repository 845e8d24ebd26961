// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Placed below popupInfo.atView, else at popupInfo.touchPoint, kept inside the screen. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        implGravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View v = implView;
        if (v == null) return;
        int[] me = new int[2];
        getLocationOnScreen(me);
        int x, y;
        // The popup always goes below atView, clamped to the overlay, unlike XPopup, which opens
        // it above when there is no room below.
        if (popupInfo.atView != null) {
            int[] a = new int[2];
            popupInfo.atView.getLocationOnScreen(a);
            x = a[0] - me[0];
            y = a[1] - me[1] + popupInfo.atView.getHeight();
        } else if (popupInfo.touchPoint != null) {
            x = (int) popupInfo.touchPoint.x - me[0];
            y = (int) popupInfo.touchPoint.y - me[1];
        } else return;
        int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        v.layout(x, y, x + w, y + h);
    }
}
