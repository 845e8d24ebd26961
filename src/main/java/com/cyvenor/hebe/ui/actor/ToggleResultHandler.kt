/*
 * On success, flips the view's selected state and relabels tvAddSelect.
 */
package com.cyvenor.hebe.ui.actor

import android.view.View
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.net.ResultBuilder

class ToggleResultHandler(
    private val view: View,
    private val activity: ActorDetailActivity
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(result: ResultBuilder<Any>) {
        result.onSuccess {
            view.isSelected = !view.isSelected
            // The label is chosen after the flip, so it follows the new state: a view that was
            // unselected becomes selected and shows add_select.
            activity.binding.tvAddSelect.text = when (view.isSelected) {
                true -> stringOf(R.string.add_select)
                else -> stringOf(R.string.cancel_select)
            }
        }
    }
}
