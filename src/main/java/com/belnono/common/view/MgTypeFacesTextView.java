/*
 * A text view whose focused look is applied by hand: setFocused sets the bold typeface and one
 * text color, or the normal typeface and another. setMgTypeface remembers the last style, so a
 * repeated value returns early. The constructors set no background, focus or gravity of their own.
 */
package com.belnono.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.belnono.base.view.baseview.MXTextView;
import com.belnono.pay.R;

public class MgTypeFacesTextView extends MXTextView {
    /**
     * typeface class
     */
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    private int typefaceInt = 0;
    private Typeface textStyle = Typeface.DEFAULT;
    /**
     * -1 matches no style, so the first setMgTypeface call always applies one.
     */
    private int mTypeface = -1;


    public MgTypeFacesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MgTypeFacesTextView(Context context) {
        this(context, null);
    }

    public MgTypeFacesTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setMgTypeface(int typeface) {
        if (this.mTypeface == typeface) {
            return;
        }
        switch (typeface) {
            case NORMAL:
                // 正常
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.NORMAL));

                break;
            case BOLD:
                // 加粗
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.FOCUS));
                break;
            // Unknown values fall back to normal but are stored as given.
            default:
                // 正常
                this.setTypeface(MgTypefaces.get(getContext(), MgTypefaces.FZLT.NORMAL));

                break;
        }
        this.mTypeface = typeface;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * @description focus style
     * @param isFocused
     */
    public void setFocused(boolean isFocused){
        if(isFocused){
            setMgTypeface(BOLD);
            // The color is set on every call, even when setMgTypeface returned early for an
            // unchanged style.
            setTextColor(getContext().getResources().getColor(R.color.mx_color_E6FFFFFF));
        }else {
            setMgTypeface(NORMAL);
            setTextColor(getContext().getResources().getColor(R.color.mx_color_99FFFFFF));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
}
