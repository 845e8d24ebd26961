/*
 * Registers TagSelectorPopupShower as the success handler on a request's result builder, so loaded
 * tags open the tag selector popup.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.data.TagBean

class TagLoadHandler(
    private val fragment: StepBasicInfoFragment,
) : (ResultBuilder<List<TagBean>>) -> Unit {
    override fun invoke(builder: ResultBuilder<List<TagBean>>) {
        builder.onSuccess(TagSelectorPopupShower(fragment))
    }
}
