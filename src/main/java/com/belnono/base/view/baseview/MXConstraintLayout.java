/*
 * ConstraintLayout that passes itself to MxScaleCalculator.scaleViewGroup after XML inflation.
 * When MXSelfScale is true, it also passes itself to scaleView on its first attach to a window.
 * Both paths use MXContext when it is set, and otherwise initialise MxScaleCalculator from this
 * layout's application context.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

/**
 * @Description: 比例缩放ConstraintLayout，配置mx:MXSelfScale="true"
 */

public class MXConstraintLayout extends ConstraintLayout{

	private Context mContext;
	private boolean mSelfScale;

	public MXConstraintLayout(Context context){
		super(context);
		init(context, null);
	}

	public MXConstraintLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context, attrs);
	}

	public MXConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs){
		// Assigned here rather than in each constructor, so every construction path has it before
		// onFinishInflate or attach reads it.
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
			// Reset first, so the layout is scaled at most once even if it is attached again.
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
