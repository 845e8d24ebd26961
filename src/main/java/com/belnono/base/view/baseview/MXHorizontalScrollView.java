/*
 * Horizontal scroll view that applies the app's screen scaling through MxScaleCalculator. After
 * inflation it scales its child tree, and when the MXSelfScale XML attribute is true it also
 * scales itself on its first attachment to a window. Both steps first initialise MxScaleCalculator
 * from this view's application context when MXContext reports none.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXHorizontalScrollView extends HorizontalScrollView {

    private Context mContext;
    private boolean mSelfScale;

    public MXHorizontalScrollView(Context context) {
        // Code-created instances have no attributes, so mSelfScale stays false.
        super(context);
        init(context, null);
    }

    public MXHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MXHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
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
            // Cleared before scaling so a view that is detached and reattached is scaled at most
            // once, even when no context was available on the first try.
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

        // Runs for every instance regardless of mSelfScale; any exception thrown while scaling is
        // printed rather than rethrown, so inflation carries on.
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
