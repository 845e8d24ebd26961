/*
 * GridLayout that hands itself to MxScaleCalculator.scaleViewGroup after inflation from XML. When
 * MXSelfScale is true, it also hands itself to scaleView on its first attach. Each path uses
 * MXContext if it holds a context, and otherwise initialises MxScaleCalculator from this layout's
 * application context.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

/**
 * @Description: 比例缩放GridLayout，配置mx:MXSelfScale="true"
 */

public class MXGridLayout extends GridLayout{

	private Context mContext;
	private boolean mSelfScale;

	public MXGridLayout(Context context){
		super(context);
		init(context, null);
	}

	public MXGridLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context, attrs);
	}

	public MXGridLayout(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs){
		// Kept for the fallback initialisation used by both scaling callbacks.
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
			// Turned off first, so re-attaching the grid does not scale it again.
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
		// Runs for every XML-inflated instance whatever MXSelfScale says; any exception from
		// scaling is discarded without output, and inflation continues.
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
		}
	}
}
