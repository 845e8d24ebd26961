/*
 * Connects each outcome of a result builder for a list of ActorInfoBean to its own handler object,
 * sharing the refresh layout and artists activity; being a function type, it serves as the
 * builder's setup lambda.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.PageRefreshLayout
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.data.ActorInfoBean

/**
 *    desc   : 处理演员结果
 */
class ArtistsResultHandler(
    private val layout: PageRefreshLayout,
    private val activity: MyArtistsActivity
) : (ResultBuilder<List<ActorInfoBean>>) -> Unit {
    override fun invoke(builder: ResultBuilder<List<ActorInfoBean>>) {
        builder.onSuccess(ArtistsLoadedHandler(layout, activity))
        builder.onEmpty(ArtistsEmptyHandler(layout, activity))
        // Failure and error handlers get only the layout, while the completion handler gets only
        // the activity.
        builder.onFailed(ArtistsFailedHandler(layout))
        builder.onError(ArtistsErrorHandler(layout))
        builder.onComplete(ArtistsCompleteHandler(activity))
    }
}
