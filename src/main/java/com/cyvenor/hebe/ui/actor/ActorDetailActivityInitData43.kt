/*
 * Responds to any thrown error by having the activity show its network error view; the throwable
 * itself is never inspected.
 */
package com.cyvenor.hebe.ui.actor

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ActorDetailActivityInitData43(private val activity: ActorDetailActivity) :
    (Throwable) -> Unit, Lambda<Unit>(1) {
    override fun invoke(t: Throwable) {
        activity.showNetworkError()
    }
}
