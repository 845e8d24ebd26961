/*
 * When the cover drawable loads, shows the reset view for slot 1 and records the bean's cover path
 * as that slot's image in the view model.
 */
package com.cyvenor.hebe.ui.me

import android.graphics.drawable.Drawable
import android.view.View
import com.cyvenor.hebe.data.AnnunciateDetailsBean

internal class PaddingCoverAction(
    private val activity: PublishAnnunciateActivity,
    private val bean: AnnunciateDetailsBean,
) : (Drawable) -> Unit {

    // 1: 封面
    override fun invoke(drawable: Drawable) {
        activity.fetchResetView(1).visibility = View.VISIBLE
        activity.viewModel.assignPath(1, bean.cover)
    }
}
