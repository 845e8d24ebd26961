/*
 * Sends favourite when the flag is true, otherwise unfavourite, through the activity's view model.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.net.BaseResponse

suspend fun toggleFavouriteRequest(
    activity: ActorDetailActivity,
    favourite: Boolean
): BaseResponse<Any> {
    return if (favourite) activity.viewModel.favouriteActor() else activity.viewModel.unFavouriteActor()
}
