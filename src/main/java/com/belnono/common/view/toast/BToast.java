/*
 * Builds a system toast and moves it by the gravity code, then returns it unshown, so the caller
 * must still call show.
 */
package com.belnono.common.view.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * System toast placed by a gravity code: 0 default position, 1 centred, 2 near the bottom.
 */
public class BToast {

    public static Toast getToast(Context context, CharSequence text, int duration, int gravity) {
        Toast toast = Toast.makeText(context, text, duration);
        if (gravity == 1) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else if (gravity == 2) {
            // The 80 dp lift is converted to pixels, e.g. 160 px at density 2; any code other than
            // 1 or 2 keeps the system position.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (80 * context.getResources().getDisplayMetrics().density));
        }
        return toast;
    }
}
