/*
 * Keyboard view that, when the MXSelfScale XML attribute is true, scales itself once through
 * MxScaleCalculator on its first attachment to a window. If MXContext has no application context,
 * it first initialises the calculator from its own.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXKeyboardView extends KeyboardView {

    private Context mContext;
    private boolean mSelfScale;

    public MXKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MXKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * Reads MXSelfScale, which defaults to false when the attribute is absent or attrs is null.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MXScale);
            mSelfScale = a.getBoolean(R.styleable.MXScale_MXSelfScale, false);
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mSelfScale) {
            // Cleared before scaling so a later reattachment leaves the view alone; when no
            // context is reachable the view simply stays unscaled.
            mSelfScale = false;

            if (MXContext.getApplicationContext() == null) {
                if (mContext != null) {
                    MxScaleCalculator.init(mContext.getApplicationContext());
                    MxScaleCalculator.getInstance().scaleView(this);
                }
            } else {
                MxScaleCalculator.getInstance().scaleView(this);
            }

        }
    }

}
