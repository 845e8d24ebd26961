/*
 * Supplies the request that submits the actor through the activity's view model, returning its
 * wrapped response.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfoBean

internal class ActorDetailActivityInitView41(private val activity: ActorDetailActivity) :
    suspend () -> BaseResponse<ActorInfoBean> {
    override suspend fun invoke(): BaseResponse<ActorInfoBean> = activity.viewModel.submitActor()

}
