/*
 * Handles text from the long-input popup: it shows the text in the dashed view, forwards it to the
 * caller's callback, then calls enablePublish.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.view.DashedInputView

internal class LongInputCallback(
    private val div: DashedInputView,
    private val callback: (String) -> Unit,
    private val activity: PublishAnnunciateActivity
) : (String) -> Unit {

    override fun invoke(intro: String) {
        div.content = intro
        callback(intro)
        activity.enablePublish()
    }
}
