/*
 * Shows up to six password characters in equal-width cells. The caller supplies the text through
 * setPassword, which filters it by mType, cuts it to six and stores it in mPassword. show then
 * repaints every cell, and the listener is told of the change. setPasswordVisibility repaints at
 * once, while setPasswordType only takes effect on the next setPassword.
 */
package com.belnono.common.view.pwd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of six password cells filled from outside (no own keyboard); hidden characters show as dots.
 */
public class GridPasswordView extends LinearLayout {

    /**
     * Called from setPassword on every change, including clearPassword; onMaxLength follows
     * onChanged only when exactly six characters are held.
     */
    public interface OnPasswordChangedListener {
        void onChanged(String psw);

        void onMaxLength(String psw);
    }

    private static final int LENGTH = 6;
    private final TextView[] mCells = new TextView[LENGTH];
    private String mPassword = "";
    private PasswordType mType = PasswordType.NUMBER;
    private boolean mVisible;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            mCells[i] = new TextView(context);
            mCells[i].setGravity(Gravity.CENTER);
            // Zero width with weight 1 gives each of the six cells an equal share of the row.
            addView(mCells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setPasswordType(PasswordType type) {
        mType = type;
    }

    public void setPasswordVisibility(boolean visible) {
        mVisible = visible;
        show();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    public String getPassWord() {
        return mPassword;
    }

    /** Shows the given entry (digits only for NUMBER, at most six) and notifies the listener. */
    public void setPassword(String password) {
        String p = password == null ? "" : password;
        // For NUMBER every non-digit is dropped before the cut, so "12a3456789" becomes
        // "123456789" and then "123456".
        if (mType == PasswordType.NUMBER) p = p.replaceAll("\\D", "");
        mPassword = p.length() > LENGTH ? p.substring(0, LENGTH) : p;
        show();
        if (mListener != null) {
            mListener.onChanged(mPassword);
            if (mPassword.length() == LENGTH) mListener.onMaxLength(mPassword);
        }
    }

    public void clearPassword() {
        setPassword("");
    }

    private void show() {
        for (int i = 0; i < LENGTH; i++) {
            // Cells past the entry are blanked, so a shorter entry also clears what a longer one
            // left behind.
            mCells[i].setText(i < mPassword.length() ? (mVisible ? String.valueOf(mPassword.charAt(i)) : "●") : "");
        }
    }
}
