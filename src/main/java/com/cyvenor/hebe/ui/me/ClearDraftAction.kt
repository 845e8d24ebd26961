/*
 * Suspend action that delegates to the activity view model's clearDraft.
 */
package com.cyvenor.hebe.ui.me

internal class ClearDraftAction(
    private val activity: PublishAnnunciateActivity,
) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.viewModel.clearDraft()
    }
}
