/*
 * GridView that hands itself to MxScaleCalculator.scaleViewGroup after inflation from XML. When
 * MXSelfScale is true, it also hands itself to scaleView on its first attach. Both calls use
 * MXContext when it is set, and otherwise initialise MxScaleCalculator from this view's
 * application context.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridView;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

/**
 * @Description: 比例缩放GridView，配置mx:MXSelfScale="true"
 */

public class MXGridView extends GridView{

	private Context mContext;
	private boolean mSelfScale;

	public MXGridView(Context context){
		super(context);
		init(context, null);
	}

	public MXGridView(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context, attrs);
	}

	public MXGridView(Context context, AttributeSet attrs, int defStyleAttr){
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
			// Cleared before scaling, so the view is scaled at most once across attaches.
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
