/*
 * A focusable, clickable, centered button with a fixed background that switches between a normal
 * and a bold typeface and tells a listener when a touch ends. setMgTypeface skips a style already
 * applied. dispatchTouchEvent calls the listener on release when enabled or on press when
 * disabled, before normal dispatch.
 */
package com.belnono.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.belnono.base.view.baseview.MXButton;
import com.belnono.pay.R;

public class MgTypeFacesButton extends MXButton {
    private static final String TAG = "MgTypeFacesButton";
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    private int typefaceInt = 0;
    /**
     * -1 is no style yet, so the first call to setMgTypeface always sets one.
     */
    private int mTypeface = -1;
    private onTouchEventCallback touchEventCallback;

    public MgTypeFacesButton(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MgTypeFacesButton(Context context) {
        this(context, null);
        // The chained constructors already call init, so it runs three times for this form and
        // twice for the two-argument one.
        init();
    }

    public MgTypeFacesButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    private void init() {
        this.setFocusable(true);
        this.setClickable(true);
        this.setSelected(true);
        this.setBackgroundResource(R.drawable.mangli_btn_bg);
        setGravity(Gravity.CENTER);
    }

    public void setMgTypeface(int typeface) {
        if (this.mTypeface == typeface) {
            return;
        }
        switch (typeface) {
            case NORMAL:
                // 正常
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.NORMAL));

                break;
            case BOLD:
                // 加粗
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.FOCUS));
                break;
            // An unknown value gets the normal typeface yet is stored as given.
            default:
                // 正常
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.NORMAL));

                break;
        }
        this.mTypeface = typeface;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isEnabled()){
            // KeyEvent.ACTION_UP and ACTION_DOWN share the values 1 and 0 with the MotionEvent
            // constants, so these comparisons match motion actions.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onTouchEventUp();
            }
        }else {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onTouchEventUp();
            }
        }
        // The listener runs first; the event still goes through normal dispatch.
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
