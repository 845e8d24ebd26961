/*
 * Image-load configuration hook that registers a PhotoLoadedAction for the slot index and path as
 * the success callback.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.image.OnImageListener

internal class PhotoViewListener(
    private val activity: PublishAnnunciateActivity,
    private val index: Int,
    private val path: String,
) : (OnImageListener) -> Unit {

    override fun invoke(imageListener: OnImageListener) {
        imageListener.onSuccess(PhotoLoadedAction(activity, index, path))
    }
}
