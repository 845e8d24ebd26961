/*
 * Handles a failed request by toasting the returned error message; the numeric code is ignored.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.view.toast
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ActorDetailActivityInitData42 : (Int?, String?) -> Unit, Lambda<Unit>(2) {
    override fun invoke(code: Int?, error: String?) {
        error.toast()
    }
}
