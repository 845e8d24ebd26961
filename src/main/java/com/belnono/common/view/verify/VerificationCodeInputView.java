/*
 * Displays a code of up to six characters set from outside, one character per equal-width cell.
 * setCode is the only path that changes it: it cuts the text, repaints all cells and calls
 * onInput, then calls onComplete once the code is full.
 */
package com.belnono.common.view.verify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of six cells showing a verification code typed on an external keyboard.
 */
public class VerificationCodeInputView extends LinearLayout {

    public interface OnInputListener {
        /** the code reached six characters */
        void onComplete(String code);

        /**
         * Fired on every setCode, including clearCode, and always before any onComplete.
         */
        void onInput();
    }

    private static final int LENGTH = 6;
    private final TextView[] mCells = new TextView[LENGTH];
    private String mCode = "";
    private OnInputListener mListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            mCells[i] = new TextView(context);
            mCells[i].setGravity(Gravity.CENTER);
            addView(mCells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        String c = code == null ? "" : code;
        // Longer input is cut, so "12345678" is kept as "123456"; no characters are filtered out.
        mCode = c.length() > LENGTH ? c.substring(0, LENGTH) : c;
        for (int i = 0; i < LENGTH; i++) {
            // Cells beyond the end of the code are emptied.
            mCells[i].setText(i < mCode.length() ? String.valueOf(mCode.charAt(i)) : "");
        }
        if (mListener != null) {
            mListener.onInput();
            if (mCode.length() == LENGTH) mListener.onComplete(mCode);
        }
    }

    public void clearCode() {
        setCode("");
    }
}
