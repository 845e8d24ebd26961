/*
 * A TextView whose text size is always multiplied by the shared MxScaleCalculator factor. When
 * MXSelfScale is set, its size, margins and padding are also scaled once, on first attach.
 * setTextSize(int, float) is the single point where scaling happens. Both setTextSize overloads
 * and onAttachedToWindow set up the calculator from mContext when MXContext has no application
 * context.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnono.base.view.MXContext;
import com.belnono.pay.R;

/**
 * @Description: 比例缩放TextView，配置mx:MXSelfScale="true"
 */

public class MXTextView extends AppCompatTextView{

	/**
	 * Kept as a fallback source of the application context when MXContext.getApplicationContext()
	 * returns null.
	 */
	private Context mContext;
	/**
	 * Only the XML attribute sets this, so a view built in code with no attrs never has its layout
	 * scaled.
	 */
	private boolean mSelfScale;

	public MXTextView(Context context){
		super(context);
		mContext = context;
		// With null attrs the flag stays false, but the current text size is still scaled.
		init(context, null);
	}

	public MXTextView(Context context, AttributeSet attrs){
		super(context, attrs);
		mContext = context;
		init(context, attrs);
	}

	public MXTextView(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		mContext = context;
		init(context, attrs);
	}

	/**
	 * Reads MXSelfScale, default false, then re-applies the current size so the inflated text size
	 * passes through the scaling in setTextSize.
	 */
	public void init(Context context, AttributeSet attrs){
		if(attrs != null){
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MXScale);
			mSelfScale = typedArray.getBoolean(R.styleable.MXScale_MXSelfScale, false);
			typedArray.recycle();
		}
		// getTextSize is in pixels, and setTextSize(float) below treats its argument as pixels, so
		// no unit mix occurs.
		setTextSize(getTextSize());
	}


	@Override
	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		// The flag is cleared before scaling so that a detach and a re-attach do not scale the
		// view a second time.
		if(mSelfScale){
			mSelfScale = false;
			// With no global context set, the scaler is initialised from this view's application
			// context; if mContext is also null, no scaling happens.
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
		// The unit is pixels rather than the platform's sp default, so values from getTextSize
		// round-trip unchanged.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	public void setTextSize(int unit, float size){
		// Any scaler failure is swallowed and the unscaled size is applied instead.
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
		// The unit passes through unchanged while the number is already scaled. For example,
		// setTextSize(COMPLEX_UNIT_SP, 18) on a 720x1280 screen gives 18 * 1280/1920 = 12sp. Each
		// call multiplies again, so feeding getTextSize() back in twice compounds the factor: 30px
		// becomes 20px, then about 13.3px.
		super.setTextSize(unit, size);
	}
}
