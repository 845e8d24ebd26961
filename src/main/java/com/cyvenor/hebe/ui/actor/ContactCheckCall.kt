/*
 * Supplies a suspend request that asks the activity's view model to check contact details, passing
 * the activity's current cvId, projectId and castId.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.SendNameCardBean

class ContactCheckCall(
    private val activity: ActorDetailActivity
) : suspend () -> BaseResponse<SendNameCardBean> {
    override suspend fun invoke(): BaseResponse<SendNameCardBean> {
        return activity.viewModel.checkContact(
            activity.cvId,
            activity.projectId,
            activity.castId,
        )
    }
}
