/*
 * Applies edited synopsis text to both the dashed input view and the view model, then rechecks
 * whether publishing is allowed.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.view.DashedInputView

class SynopsisSetter(
    private val div: DashedInputView,
    private val activity: PublishAnnunciateActivity
) : Function1<String, Unit> {
    override fun invoke(intro: String) {
        div.content = intro
        activity.viewModel.synopsis = intro
        // Runs after synopsis is stored.
        activity.enablePublish()
    }
}
