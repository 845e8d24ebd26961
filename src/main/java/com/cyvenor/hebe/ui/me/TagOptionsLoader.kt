/*
 * Fetches tag options through the fragment's view model; being suspending, it must be called from
 * a coroutine.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.TagBean

class TagOptionsLoader(private val fragment: StepBasicInfoFragment) {
    suspend operator fun invoke(): BaseResponse<List<TagBean>> {
        return fragment.viewModel.tagOptions()
    }
}
