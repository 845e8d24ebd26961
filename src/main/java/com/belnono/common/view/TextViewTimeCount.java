/*
 * Counting starts with the inherited start(). Each tick disables the view and shows the whole
 * seconds left, and onFinish re-enables it with the retry text.
 */
package com.belnono.common.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Resend countdown on a text view: shows the seconds left and disables it, then re-enables it.
 */
public class TextViewTimeCount extends CountDownTimer {

    private TextView mTextView;

    public TextViewTimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView == null) return;
        mTextView.setEnabled(false);
        // Integer division drops the fraction, so 59,500ms left shows as 59.
        mTextView.setText((millisUntilFinished / 1000) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        if (mTextView == null) return;
        mTextView.setEnabled(true);
        mTextView.setText("重新获取");
    }

    /** Drops the text view so later ticks change nothing. */
    public void clear() {
        // This does not cancel the timer or re-enable the view, so a view cleared mid-count stays
        // disabled.
        mTextView = null;
    }
}
