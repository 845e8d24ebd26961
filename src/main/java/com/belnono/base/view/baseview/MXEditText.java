/*
 * EditText that sends every text size it is given, including the inflated one, through
 * MxScaleCalculator.scaleTextSize. It scales the whole view once on first attach when MXSelfScale
 * is true. setSelection errors are kept away from callers.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

/**
 * @Description: 比例缩放EditText，配置mx:MXSelfScale="true"
 */

public class MXEditText extends AppCompatEditText{

	private Context mContext;
	private boolean mSelfScale;

	public MXEditText(Context context){
		super(context);
		init(context, null);
	}

	public MXEditText(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public MXEditText(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs){
		mContext = context;
		if(attrs != null){
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MXScale);
			mSelfScale = typedArray.getBoolean(R.styleable.MXScale_MXSelfScale, false);
			typedArray.recycle();
		}
		// The value is read in pixels and set back in pixels, so the inflated size is scaled
		// exactly once here.
		setTextSize(getTextSize());
	}

	@Override
	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		if(mSelfScale){
			// Cleared before scaling, so re-attaching never scales the view twice.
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
	public void setTextSize(float size){
		// Pixels, not the sp that TextView uses for this overload.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	public void setTextSize(int unit, float size){
		// Each call scales its argument. If MXContext is empty and mContext is not yet assigned,
		// or if scaling throws, the size is applied as given.
		try{
			if(MXContext.getApplicationContext() == null){
				if(mContext != null){
					MxScaleCalculator.init(mContext.getApplicationContext());
					size = MxScaleCalculator.getInstance().scaleTextSize(size);
				}
			}else{
				size = MxScaleCalculator.getInstance().scaleTextSize(size);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.setTextSize(unit, size);
	}

	@Override
	public void setSelection(int index){
		try{
			super.setSelection(index);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void setSelection(int start, int stop){
		try{
			super.setSelection(start, stop);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
