/*
 * Starts collecting the saved draft from the view model, tied to the activity's lifecycle.
 */
package com.cyvenor.hebe.ui.me

import androidx.lifecycle.Lifecycle
import com.cyvenor.hebe.core.utilities.collectSourceIn

private class DraftCollector(private val activity: PublishAnnunciateActivity) : Function0<Unit> {
    override fun invoke() {
        // Each value goes to FirstLoadHandler, which applies only the first one.
        activity.viewModel.readDraft().collectSourceIn(
            activity,
            Lifecycle.State.CREATED,
            FirstLoadHandler(activity)
        )
    }
}
