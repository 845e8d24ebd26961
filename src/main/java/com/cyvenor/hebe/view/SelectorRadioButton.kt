/*
 * Turns a radio button into a grid-style chip: no radio circle or default background, a fixed
 * height from dp_33 and centred 13sp text. Checking it switches to the selected background, the
 * red_ee483c text colour and stroked, bolder glyphs.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton
import com.cyvenor.hebe.R

class SelectorRadioButton @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null): AppCompatRadioButton(context,attrs){

    init {
        background = null
        // Nulling buttonDrawable removes the radio circle, so only the text and background show
        // the state.
        buttonDrawable = null
        height = context.resources.getDimension(R.dimen.dp_33).toInt()
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        // The listener only runs on later changes, so the current look is also set directly
        // below; both branches must stay in step with those lines.
        setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                // A 0.7 stroke drawn over the fill works as a fake bold for the checked text.
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.7f
                 setTextColor(context.getColor(R.color.red_ee483c))
                setBackgroundResource(R.drawable.shape_filter_grid_item_background_selected)
            }else{
                setBackgroundResource(R.drawable.shape_filter_grid_item_background)
                paint.style = Paint.Style.FILL
                paint.strokeWidth = 1.0f
                setTextColor(context.getColor(R.color.gray_666666))
            }
        }
        // isChecked here already reflects any checked attribute, because the superclass
        // constructor has run before this init block.
        setBackgroundResource(if(isChecked) R.drawable.shape_filter_grid_item_background_selected else R.drawable.shape_filter_grid_item_background)
        paint.style = if(isChecked) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
        paint.strokeWidth = if(isChecked) 0.7f else 1.0f
        setTextColor(context.getColor(if(isChecked) R.color.red_ee483c else R.color.gray_666666))
    }
}
