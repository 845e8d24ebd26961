// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import com.lxj.xpopup.enums.PopupAnimation;

/** Full-screen overlay added to the activity's content view; the impl layout is its first child. */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View implView;
    protected int implGravity;
    private boolean created, showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        int id = getImplLayoutId();
        if (id != 0) setImplView(LayoutInflater.from(context).inflate(id, this, false));
    }

    protected void setImplView(View view) {
        if (implView != null) removeView(implView);
        implView = view;
        addView(view);
    }

    protected int getImplLayoutId() { return 0; }

    protected int getPopupWidth() { return 0; }

    protected int getPopupHeight() { return 0; }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    public boolean isShow() { return showing; }

    public BasePopupView show() {
        Activity act = activityOf(getContext());
        if (showing || act == null || act.isFinishing()) return this;
        ViewGroup parent = act.findViewById(android.R.id.content);
        if (parent == null) return this;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        // The overlay always goes into the activity's content view, whatever isViewMode says,
        // unlike XPopup, which by default shows it in its own dialog window.
        parent.addView(this, new ViewGroup.LayoutParams(-1, -1));
        showing = true;
        if (!created) { created = true; onCreate(); }
        if (implView != null) {
            LayoutParams lp = (LayoutParams) implView.getLayoutParams();
            if (getPopupWidth() > 0) lp.width = getPopupWidth();
            if (getPopupHeight() > 0) lp.height = getPopupHeight();
            if (implGravity != 0) lp.gravity = implGravity;
            implView.setLayoutParams(lp);
            // Only TranslateFromTop is animated in this stub, unlike XPopup, which animates every
            // popup type.
            if (popupInfo.popupAnimation == PopupAnimation.TranslateFromTop) post(() -> {
                implView.setTranslationY(-implView.getBottom());
                implView.animate().translationY(0).setDuration(250).start();
            });
        }
        if (act instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override public void handleOnBackPressed() { if (popupInfo.dismissOnBackPressed) dismiss(); }
            };
            ((ComponentActivity) act).getOnBackPressedDispatcher().addCallback((ComponentActivity) act, backCallback);
        }
        if (popupInfo.autoOpenSoftInput) post(() -> {
            EditText et = firstEditText(this);
            if (et == null || !showing) return;
            et.requestFocus();
            imm().showSoftInput(et, 0);
        });
        onShow();
        return this;
    }

    /**
     * The overlay is removed at once in this stub, unlike XPopup, which plays the dismiss
     * animation first.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) { backCallback.remove(); backCallback = null; }
        View focus = findFocus();
        if (focus != null) imm().hideSoftInputFromWindow(focus.getWindowToken(), 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && !inImpl(e)) dismiss();
        return true;
    }

    private boolean inImpl(MotionEvent e) {
        View v = implView;
        if (v == null || v.getVisibility() != VISIBLE) return false;
        float x = e.getX() - v.getTranslationX(), y = e.getY() - v.getTranslationY();
        return x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom();
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText et = firstEditText(((ViewGroup) v).getChildAt(i));
            if (et != null) return et;
        }
        return null;
    }

    static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
