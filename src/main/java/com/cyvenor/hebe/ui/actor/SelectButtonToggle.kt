/*
 * Updates the add-select button from a nullable flag: true leaves it unselected with cancel-select
 * text, while false or null selects it with add-select text.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf

internal class SelectButtonToggle(
    private val activity: ActorDetailActivity
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        activity.binding.tvAddSelect.isSelected = it != true
        activity.binding.tvAddSelect.text = stringOf(if (activity.binding.tvAddSelect.isSelected) R.string.add_select else R.string.cancel_select)
    }
}
