/*
 * Configures handling of the publish result: only a success handler is registered, and it runs
 * OnPublishSuccess on the returned details.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.data.AnnunciateDetailsBean

internal class PublishResultBuilder(
    private val activity: PublishAnnunciateActivity,
) : (ResultBuilder<AnnunciateDetailsBean>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<AnnunciateDetailsBean>) {
        resultBuilder.onSuccess(OnPublishSuccess(activity))
    }
}
