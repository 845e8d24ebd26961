/*
 * Image view that, when the MXSelfScale XML attribute is true, scales itself once through
 * MxScaleCalculator on its first attachment to a window. If MXContext has no application context,
 * it first initialises the calculator from its own.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXImageView extends AppCompatImageView {

    private Context mContext;
    private boolean mSelfScale;

    public MXImageView(Context context) {
        // Without attributes mSelfScale stays false, so this instance is never scaled.
        super(context);
        init(context, null);
    }

    public MXImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MXImageView(Context context, AttributeSet attrs, int defStyle) {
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
            // Cleared first so reattaching does not scale the view again; if neither MXContext nor
            // mContext provides a context, scaling is skipped permanently.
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
