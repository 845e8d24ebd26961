/*
 * Supplies the request that sends the name card through the activity's view model, returning its
 * wrapped response unchanged.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.SendNameCardBean

internal class ActorDetailActivityInitView52(private val activity: ActorDetailActivity) :
    suspend () -> BaseResponse<SendNameCardBean> {
    override suspend fun invoke(): BaseResponse<SendNameCardBean> =
        activity.viewModel.sendNameCard()

}
