/*
 * Applies the chosen tags: shows them in the fragment's flex layout, stores them on the view model
 * and rechecks the Next button.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.data.TagBean

class TagSelectedCallback(
    private val fragment: StepBasicInfoFragment,
) : (List<TagBean>) -> Unit {
    override fun invoke(it: List<TagBean>) {
        fragment.addFlexItem(it)
        fragment.viewModel.tagList = it
        fragment.enableNext()
    }
}
