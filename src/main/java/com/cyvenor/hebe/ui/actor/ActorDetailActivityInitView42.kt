/*
 * On a successful actor submission, broadcasts a finish tag and closes the activity; no failure
 * handler is registered.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.channel.sendTag
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.data.ActorInfoBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ActorDetailActivityInitView42(private val activity: ActorDetailActivity) :
    (ResultBuilder<ActorInfoBean>) -> Unit, Lambda<Unit>(1) {
    override fun invoke(builder: ResultBuilder<ActorInfoBean>) {
        // The returned actor value is not read; success alone triggers the tag and finish.
        builder.onSuccess {
            sendTag("tag_finish_add_artists")
            activity.finish()
        }
    }

}
