/*
 * Progress bar that, when the MXSelfScale XML attribute is true, scales itself once through
 * MxScaleCalculator on its first attachment to a window. If MXContext has no application context,
 * it first initialises the calculator from its own.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXProgressBar extends ProgressBar {

    private Context mContext;
    private boolean mSelfScale;

    public MXProgressBar(Context context) {
        // Without attributes mSelfScale stays false, so this bar is never scaled.
        super(context);
        init(context, null);
    }

    public MXProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MXProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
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
            // Cleared first so a reattached bar is not scaled again; if no context is reachable
            // from MXContext or mContext, scaling is skipped permanently.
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
