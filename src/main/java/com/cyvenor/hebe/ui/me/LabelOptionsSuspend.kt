/*
 * Suspend loader picked by label. Label 2 fetches type options from the view model, and every
 * other value, including 3, fetches subject options.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.TypeOptionBean

internal class LabelOptionsSuspend(
    private val activity: PublishAnnunciateActivity,
    private val label: Int,
) : suspend () -> BaseResponse<List<TypeOptionBean>> {

    // 2: 类型, 其余: 题材
    override suspend fun invoke(): BaseResponse<List<TypeOptionBean>> {
        return if (label == 2) {
            activity.viewModel.typeOptions()
        } else {
            activity.viewModel.subjectOptions()
        }
    }
}
