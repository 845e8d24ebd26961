/*
 * Flags the artists page as loaded once a list request finishes.
 */
package com.cyvenor.hebe.ui.me

/**
 * desc   : 加载完成处理器
 */
internal class ArtistsCompleteHandler(
    private val activity: MyArtistsActivity
) : () -> Unit
{
    override fun invoke()
    {
        activity.isFirstLoaded = true
    }
}
