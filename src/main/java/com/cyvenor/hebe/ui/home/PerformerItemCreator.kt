/*
 * When a holder is created, sets the performer image's width and height both to one fifth of the
 * screen width, giving square images.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter
import com.belnono.base.lib.utils.DisplayUtil
import com.cyvenor.hebe.databinding.ItemPerformersTabBinding

internal object PerformerItemCreator : (BindingAdapter.BindingViewHolder, Int) -> Unit {
	override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
		holder.getBinding<ItemPerformersTabBinding>().apply {
			// The params are assigned back so the view takes the new size; a screen width of 1080
			// gives 216 for both sides.
			ivPerformer.layoutParams = ivPerformer.layoutParams.apply {
				height = DisplayUtil.getScreenWidth() / 5
				width = DisplayUtil.getScreenWidth() / 5
			}
		}
	}
}
