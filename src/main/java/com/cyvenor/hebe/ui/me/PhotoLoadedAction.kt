/*
 * After a picked photo loads, reveals that slot's reset view, stores its path in the view model,
 * then calls enablePublish.
 */
package com.cyvenor.hebe.ui.me

import android.graphics.drawable.Drawable
import android.view.View

internal class PhotoLoadedAction(
    private val activity: PublishAnnunciateActivity,
    private val index: Int,
    private val path: String,
) : (Drawable) -> Unit {

    override fun invoke(drawable: Drawable) {
        activity.fetchResetView(index).visibility = View.VISIBLE
        activity.viewModel.assignPath(index, path)
        activity.enablePublish()
    }
}
