/*
 * Passes a thrown load error on to the refresh layout's toError and leaves the throwable itself
 * unread.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.PageRefreshLayout
import com.cyvenor.hebe.utilities.extension.toError

/**
 * desc   : 加载错误处理器
 */
internal class ArtistsErrorHandler(
    private val layout: PageRefreshLayout
) : (Throwable) -> Unit
{
    override fun invoke(throwable: Throwable)
    {
        layout.toError()
    }
}
