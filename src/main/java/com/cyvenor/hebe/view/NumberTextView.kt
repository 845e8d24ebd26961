/*
 * Text view that swaps its typeface for a bold font loaded from the app's assets; if loading
 * throws, the error is printed and the default typeface stays.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描述：定制化Number TextView
 */
class NumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null): AppCompatTextView(context, attrs) {

    init {
        try {
            typeface = Typeface.createFromAsset(context.assets, "DINOT-Bold.ttf")
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

}
