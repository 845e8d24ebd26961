/*
 * Toggles the favourite state of the actor when the given view is tapped, using the view's
 * selected flag as the current state. launchFlow receives the request plus two blocks that disable
 * and re-enable the view around a loading dialog, and each emitted result is parsed into a success
 * or failure branch.
 */
package com.cyvenor.hebe.ui.actor

import android.view.View
import com.cyvenor.hebe.core.net.parse
import com.cyvenor.hebe.core.utilities.launchFlow
import com.cyvenor.hebe.core.view.toast
import kotlinx.coroutines.CoroutineScope

internal class ActorDetailActivityInitView11(
    private val view: View,
    private val activity: ActorDetailActivity
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        launchFlow(
            {
                // Not selected means not yet a favourite, so favourite it; otherwise remove it.
                if (!view.isSelected) {
                    activity.viewModel.favouriteActor()
                } else {
                    activity.viewModel.unFavouriteActor()
                }
            },
            {
                // Keeps the view disabled until the third block re-enables it, blocking a second
                // toggle in between.
                view.isEnabled = false
                activity.showLoading(null, 2000L, true)
            },
            {
                view.isEnabled = true
                activity.dismissLoading()
            }
        ).collect {
            it.parse {
                onSuccess { _ ->
                    activity.toggleCollectState(!view.isSelected)
                }
                onFailed { _, error ->
                    error.toast()
                }
            }
        }
    }
}
