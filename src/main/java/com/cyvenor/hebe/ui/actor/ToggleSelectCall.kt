/*
 * Requests a select toggle for the activity's cvId.
 */
package com.cyvenor.hebe.ui.actor

import android.view.View
import com.cyvenor.hebe.core.net.BaseResponse

class ToggleSelectCall(
    private val activity: ActorDetailActivity,
    private val view: View
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        // The flag is read each time the call runs, not when it is built.
        val selected = view.isSelected
        return activity.viewModel.toggleSelect(selected, activity.cvId)
    }
}
