/*
 * FrameLayout that hands itself to MxScaleCalculator.scaleViewGroup once XML inflation finishes.
 * If the MXSelfScale attribute is true, it also hands itself to scaleView the first time it is
 * attached. Each call uses MXContext when it has a context, and otherwise initialises
 * MxScaleCalculator from this layout's application context first.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

/**
 * @Description: 比例缩放 FrameLayout
 */

public class MXFrameLayout extends FrameLayout{

	private Context mContext;
	private boolean mSelfScale;

	public MXFrameLayout(Context context){
		super(context);
		init(context, null);
	}

	public MXFrameLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context, attrs);
	}

	public MXFrameLayout(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs){
		// Stored for the fallback initialisation in onAttachedToWindow and onFinishInflate.
		mContext = context;
		if(attrs != null){
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MXScale);
			mSelfScale = typedArray.getBoolean(R.styleable.MXScale_MXSelfScale, false);
			typedArray.recycle();
		}
	}

	@Override
	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		if(mSelfScale){
			// Set to false before scaling, so repeated attaches scale only once.
			mSelfScale = false;
			if(MXContext.getApplicationContext() == null){
				if(mContext != null){
					MxScaleCalculator.init(mContext.getApplicationContext());
					MxScaleCalculator.getInstance().scaleView(this);
				}
			}else{
				MxScaleCalculator.getInstance().scaleView(this);
			}
		}
	}

	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
		try{
			if(MXContext.getApplicationContext() == null){
				if(mContext != null){
					MxScaleCalculator.init(mContext.getApplicationContext());
					MxScaleCalculator.getInstance().scaleViewGroup(this);
				}
			}else{
				MxScaleCalculator.getInstance().scaleViewGroup(this);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
