/*
 * A focusable, clickable button with centered text and a fixed background. It switches between a
 * normal and a bold typeface and tells a listener when a touch ends. Every constructor calls init.
 * setMgTypeface remembers the last style, so repeating it does nothing. dispatchTouchEvent fires
 * the callback on release when enabled or on press when disabled, then dispatches normally.
 */
package com.belnono.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.belnono.base.view.baseview.MXButton;
import com.belnono.pay.R;

public class MgBaseInfoFacesButton extends MXButton {
    private static final String TAG = "MgBaseInfoFacesButton";
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    private int typefaceInt = 0;
    /**
     * -1 matches neither style, so the first setMgTypeface call always applies a typeface.
     */
    private int mTypeface = -1;
    private onTouchEventCallback touchEventCallback;


    public MgBaseInfoFacesButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MgBaseInfoFacesButton(Context context) {
        // init already ran through the chained constructors, so this form runs it three times and
        // the two-argument form twice.
        this(context, null);
        init();
    }

    public MgBaseInfoFacesButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    private void init() {
        this.setFocusable(true);
        this.setClickable(true);
        this.setSelected(true);
        this.setBackgroundResource(R.drawable.mangli_incoming_base_info_btn_bg);
        setGravity(Gravity.CENTER);
    }

    public void setMgTypeface(int typeface) {
        if (this.mTypeface == typeface) {
            return;
        }
        switch (typeface) {
            case NORMAL:
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.NORMAL));
                break;
            case BOLD:
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.FOCUS));
                break;
            // Unknown values get the normal typeface but are still stored, so a later call with
            // the same unknown value returns early.
            default:
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.NORMAL));
                break;
        }
        this.mTypeface = typeface;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onTouchEventUp();
            }
        } else {
            // While disabled, the callback fires on press rather than on release.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchEventUp();
            }
        }
        // The callback always runs before normal dispatch, whose result is returned unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void onTouchEventUp() {
        if (getTouchEventCallback() != null) {
            getTouchEventCallback().eventUp();
        }
    }

    public interface onTouchEventCallback {
        void eventUp();
    }

    public onTouchEventCallback getTouchEventCallback() {
        return touchEventCallback;
    }

    public void setTouchEventCallback(onTouchEventCallback touchEventCallback) {
        this.touchEventCallback = touchEventCallback;
    }
}
