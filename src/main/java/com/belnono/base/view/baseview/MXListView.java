/*
 * List view that, when the MXSelfScale XML attribute is true, scales itself once through
 * MxScaleCalculator on its first attachment to a window. If MXContext has no application context,
 * it first initialises the calculator from its own.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXListView extends ListView {

    private boolean mSelfScale;
    private Context mContext;

    public MXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext is assigned only in this constructor; init does not set it.
        mContext = context;
        init(context, attrs);
    }

    public MXListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public MXListView(Context context) {
        super(context);
        init(context, null);
    }

    public void init(Context context, AttributeSet attrs) {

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
            // Cleared first so reattaching does not rescale; when MXContext has no application
            // context and mContext is null, as after the other two constructors, nothing is
            // scaled.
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
