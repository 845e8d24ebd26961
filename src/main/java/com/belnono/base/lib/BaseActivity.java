/*
 * Abstract base for activities: each subclass supplies a layout id and its own find-view, setup
 * and data-loading steps, and gets a per-class log tag plus a helper that hides the soft keyboard.
 */
package com.belnono.base.lib;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    public abstract int getContentViewId();

    public abstract void findView();

    public abstract void setup();

    public abstract void loadData();

    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        // With no focused view the decor view's window token is used instead, so the keyboard is
        // still hidden for the whole window.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
