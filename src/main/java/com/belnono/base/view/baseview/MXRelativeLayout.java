/*
 * Relative layout that applies the app's screen scaling through MxScaleCalculator. After inflation
 * it scales its child tree, and when the MXSelfScale XML attribute is true it also scales itself
 * on its first attachment to a window. Both steps first initialise MxScaleCalculator from the
 * layout's application context if MXContext reports none.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXRelativeLayout extends RelativeLayout {

    private Context mContext;
    private boolean mSelfScale = false;

    public MXRelativeLayout(Context context) {
        // No attributes are passed, so mSelfScale keeps its false default.
        super(context);
        init(context, null);
    }

    public MXRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MXRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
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
            // Reset before scaling so the layout is scaled at most once per instance, even when it
            // is reattached or no context was available earlier.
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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Not gated by mSelfScale; exceptions thrown while scaling are printed instead of
        // propagated, so inflation is not cut short.
        try {
            if (MXContext.getApplicationContext() == null) {
                if (mContext != null) {
                    MxScaleCalculator.init(mContext.getApplicationContext());
                    MxScaleCalculator.getInstance().scaleViewGroup(this);
                }
            } else {
                MxScaleCalculator.getInstance().scaleViewGroup(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
