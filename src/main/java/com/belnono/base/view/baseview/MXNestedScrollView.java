/*
 * Nested scroll view that applies the app's screen scaling through MxScaleCalculator. After
 * inflation it scales its child tree, and when the MXSelfScale XML attribute is true it also
 * scales itself on its first attachment to a window. Both steps first initialise MxScaleCalculator
 * from the view's application context when MXContext reports none.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXNestedScrollView extends NestedScrollView {

    private Context mContext;
    private boolean mSelfScale;

    public MXNestedScrollView(Context context) {
        // No attributes are available here, so mSelfScale keeps its false default.
        super(context);
        init(context, null);
    }

    public MXNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MXNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSelfScale) {
            // Cleared ahead of scaling so this runs once per instance, even across detach and
            // reattach and even if scaling could not happen this time.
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

        // Unconditional, unlike the MXSelfScale path; any exception raised while scaling is
        // printed and not propagated, so inflation is not interrupted.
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
