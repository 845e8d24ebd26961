/*
 * RecyclerView, also the base of MXHeadFootRecyclerView, that applies the app's screen scaling
 * through MxScaleCalculator. Once inflated it scales its child tree, and when the MXSelfScale XML
 * attribute is true it also scales itself on its first attachment to a window. Each path
 * initialises MxScaleCalculator from the view's application context first if MXContext has none.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

public class MXRecyclerView extends RecyclerView {

    private Context mContext;
    private boolean mSelfScale = false;

    public MXRecyclerView(Context context) {
        // Code-created lists have no attributes, so mSelfScale stays false.
        super(context);
        init(context, null);
    }

    public MXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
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
            // Flipped off before scaling so detaching and reattaching cannot scale the list twice,
            // including when no context was available the first time.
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

        // Runs for every instance regardless of mSelfScale; scaling exceptions are printed and
        // swallowed, so inflation still finishes.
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
