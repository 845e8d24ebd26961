/*
 * Handles a failed artists request by calling toFailed on the refresh layout, whatever error code
 * or message arrives.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.PageRefreshLayout
import com.cyvenor.hebe.utilities.extension.toFailed

/**
 * desc   : 加载失败处理器
 */
internal class ArtistsFailedHandler(
    private val layout: PageRefreshLayout
) : (Int?, String?) -> Unit
{
    override fun invoke(errCode: Int?, errMessage: String?)
    {
        layout.toFailed()
    }
}
