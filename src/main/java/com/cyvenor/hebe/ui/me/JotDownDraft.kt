/*
 * Suspending extension that forwards to the view model's jotDownDraft, so it needs a coroutine
 * caller.
 */
package com.cyvenor.hebe.ui.me

internal suspend fun StepBasicInfoFragment.jotDownDraft() {
    viewModel.jotDownDraft()
}
