/*
 * Puts the artists refresh layout into its empty state by calling toEmpty with a tag built from
 * the no-artists tip string and with the grid's binding adapter.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.utilities.extension.toEmpty

/**
 * desc   : 加载为空处理器
 */
internal class ArtistsEmptyHandler(
    private val layout: PageRefreshLayout,
    private val activity: MyArtistsActivity
) : () -> Unit
{
    override fun invoke()
    {
        layout.toEmpty(
            tag = StateTag(stringOf(R.string.no_artists_tip)),
            adapter = activity.binding.rvArtists.bindingAdapter
        )
    }
}
