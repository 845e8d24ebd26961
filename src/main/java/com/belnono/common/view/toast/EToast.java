/*
 * Overlays a styled TextView on the activity's android.R.id.content frame for a fixed time. show
 * adds the view and posts mHide on the shared main-thread HANDLER. cancel, run by mHide or by
 * callers, drops that pending hide and detaches the view, so show and cancel can be called
 * repeatedly in any order. show touches the view hierarchy, so it belongs on the main thread.
 */
package com.belnono.common.view.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast drawn inside the activity's own content view, for apps whose notifications (and so system
 * toasts) are switched off. Gravity codes as in {@link BToast}.
 */
public class EToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final TextView mView;
    private final int mDuration;
    private final int mGravity;
    /**
     * Each toast has its own Runnable, so removeCallbacks in cancel removes only this toast's
     * pending hide.
     */
    private final Runnable mHide = this::cancel;

    public EToast(Context context, CharSequence text, int duration, int gravity) {
        mContext = context;
        // LENGTH_LONG maps to 3500 ms; every other value, including LENGTH_SHORT, maps to 2000 ms.
        mDuration = duration == Toast.LENGTH_LONG ? 3500 : 2000;
        mGravity = gravity;
        float d = context.getResources().getDisplayMetrics().density;
        mView = new TextView(context);
        mView.setText(text);
        mView.setTextColor(Color.WHITE);
        mView.setPadding((int) (16 * d), (int) (10 * d), (int) (16 * d), (int) (10 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * d);
        mView.setBackground(bg);
    }

    /** Adds the text to the activity's content for the duration; nothing without an activity. */
    public void show() {
        if (!(mContext instanceof Activity)) return;
        ViewGroup content = ((Activity) mContext).findViewById(android.R.id.content);
        if (content == null) return;
        // Detaching first stops a second show from adding a view that already has a parent, and it
        // restarts the timer.
        cancel();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                mGravity == 1 ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        if (mGravity != 1) lp.bottomMargin = (int) (80 * mContext.getResources().getDisplayMetrics().density);
        content.addView(mView, lp);
        HANDLER.postDelayed(mHide, mDuration);
    }

    public void cancel() {
        HANDLER.removeCallbacks(mHide);
        if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
    }
}
