/*
 * Small padded 10sp tag text whose text color and background follow a gender code of 1 or 2. The
 * code can come from the constructor or be set later through setGender.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.cyvenor.hebe.R

class ActorTagItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var gender: Int? = null
) : AppCompatTextView(context, attrs) {

    init {
        // The constructor gender is optional. When it is null, no color or background is applied
        // until setGender is called.
        gender?.let { setGender(it) }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        context.resources.getDimension(R.dimen.dp_8).toInt().let { padding ->
            context.resources.getDimension(R.dimen.dp_3).toInt().let { paddingY ->
                setPadding(padding, paddingY, padding, paddingY)
            }
        }
    }

    /**
     * Stores the code and restyles the tag for 1 or 2. Any other value only updates the field and
     * keeps the earlier colors and background.
     */
    fun setGender(gender: Int) {
        this.gender = gender
        when (gender) {
            1 -> {
                setTextColor(context.getColor(R.color.blue_2872fe))
                setBackgroundResource(R.drawable.shape_male_actor_tag_background)
            }
            2 -> {
                setTextColor(context.getColor(R.color.pink_fa6068))
                setBackgroundResource(R.drawable.shape_female_actor_tag_background)
            }
        }
    }
}
