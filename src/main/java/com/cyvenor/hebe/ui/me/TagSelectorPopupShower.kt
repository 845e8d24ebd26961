/*
 * Opens the tag selector for loaded tags, first marking each tag selected when its id is among the
 * view model's current tags, and passes TagSelectedCallback to receive the new choice.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.view.popup.TagSelectorPop

class TagSelectorPopupShower(
    private val fragment: StepBasicInfoFragment,
) : (List<TagBean>?) -> Unit {
    override fun invoke(list: List<TagBean>?) {
        val selectedSet = fragment.viewModel.tagList.map { it.id }
        // Stored ids [2, 5] select only tags 2 and 5; a null list marks nothing and opens empty.
        list?.forEach { it.selected = selectedSet.contains(it.id) }
        // The !! throws if fragment.ctx is null.
        val context: Context = fragment.ctx!!
        TagSelectorPop.showTagSelectorPop(
            context,
            list.orEmpty(),
            fragment.viewModel.tagList,
            TagSelectedCallback(fragment),
        )
    }
}
