/*
 * When the poster drawable loads, shows the reset view for slot 2 and records the bean's poster
 * path as that slot's image in the view model.
 */
package com.cyvenor.hebe.ui.me

import android.graphics.drawable.Drawable
import android.view.View
import com.cyvenor.hebe.data.AnnunciateDetailsBean

internal class PaddingPosterAction(
    private val activity: PublishAnnunciateActivity,
    private val bean: AnnunciateDetailsBean,
) : (Drawable) -> Unit {

    // 2: 海报
    override fun invoke(drawable: Drawable) {
        activity.fetchResetView(2).visibility = View.VISIBLE
        activity.viewModel.assignPath(2, bean.poster)
    }
}
