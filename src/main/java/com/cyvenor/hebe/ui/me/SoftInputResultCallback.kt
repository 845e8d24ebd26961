/*
 * Wraps a text-result callback so that, after the text is handed on, the publish screen checks
 * again whether publishing can be enabled.
 */
package com.cyvenor.hebe.ui.me

internal class SoftInputResultCallback(
    private val callback: (String) -> Unit,
    private val activity: PublishAnnunciateActivity
) : (String) -> Unit {

    /**
     * Passes the text on, then rechecks whether publishing can be enabled.
     */
    override fun invoke(msg: String) {
        callback(msg)
        activity.enablePublish()
    }
}
