/*
 * Relays a nullable collected flag to the activity's toggleCollectState, mapping null to false so
 * the screen shows not collected.
 */
package com.cyvenor.hebe.ui.actor

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ActorDetailActivityInitData21(private val activity: ActorDetailActivity) :
    (Boolean?) -> Unit, Lambda<Unit>(1) {
    override fun invoke(isCollect: Boolean?) {
        activity.toggleCollectState(isCollect ?: false)
    }
}
