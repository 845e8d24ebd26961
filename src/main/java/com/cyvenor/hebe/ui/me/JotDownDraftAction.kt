/*
 * Suspending action that asks the view model to save the current input as a draft.
 */
package com.cyvenor.hebe.ui.me

/**
 * 记作草稿
 */
private class JotDownDraftAction(private val activity: PublishAnnunciateActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.viewModel.jotDownDraft()
    }
}
