/*
 * A horizontal radio group with middle dividers that builds one equal-width button per tag and
 * reports the selection as a child index instead of a view id. Buttons exist only after setup
 * runs. setup wires the change listener and then checks the first button, so an index listener set
 * beforehand receives 0 straight away.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.cyvenor.hebe.R
import com.cyvenor.hebe.data.TagBean

class GenderRadioGroup(
    context: Context,
    attributeSet: AttributeSet
) : RadioGroup(context, attributeSet) {

    private var onCheckedIndexChangeListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable =
            ContextCompat.getDrawable(context, R.drawable.shape_radiogroup_divider)
    }

    fun setOnCheckedIndexChangeListener(listener: (Int) -> Unit) {
        onCheckedIndexChangeListener = listener
    }

    fun setup(dataset: List<TagBean>) {
        // An empty list keeps the existing buttons and listener, and it also keeps getChildAt(0)
        // below from returning null.
        if (dataset.isEmpty()) return
        removeAllViews()
        val childLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        dataset.forEach { item ->
            SelectorRadioButton(context).apply {
                // Unique generated ids let RadioGroup track which button is checked, and let the
                // listener map the checked id back to its position.
                id = View.generateViewId()
                text = item.tagName
                isChecked = false

                addView(this, childLayoutParams)
            }
        }
        setOnCheckedChangeListener { group, rbId ->
            for (i in 0 until group.childCount) {
                if (group.getChildAt(i).id == rbId) {
                    onCheckedIndexChangeListener?.invoke(i)
                    break
                }
            }
        }
        // This runs after the listener is attached, so the default selection is reported like a
        // user's choice.
        check(getChildAt(0).id)
    }
}
