/*
 * When a non-null actor arrives, calls render with both the actor and the activity in scope as
 * receivers; a null actor is skipped.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.data.ActorInfoBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ActorDetailActivityInitData41(private val activity: ActorDetailActivity) :
    (ActorInfoBean?) -> Unit, Lambda<Unit>(1) {
    override fun invoke(actor: ActorInfoBean?) {
        actor?.run {
            with(activity) { render() }
        }
    }
}
