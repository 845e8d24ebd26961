/*
 * Suspend request that publishes through the view model using the activity's id and returns the
 * response wrapped in BaseResponse.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.AnnunciateDetailsBean

internal class PublishAnnunciatePublish(
    private val activity: PublishAnnunciateActivity,
) : suspend () -> BaseResponse<AnnunciateDetailsBean> {

    override suspend fun invoke(): BaseResponse<AnnunciateDetailsBean> {
        return activity.viewModel.publish(activity.id)
    }
}
