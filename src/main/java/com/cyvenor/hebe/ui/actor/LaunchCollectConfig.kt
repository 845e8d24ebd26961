package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.net.ResultBuilder

internal object LaunchCollectConfig : (ResultBuilder<Any>) -> Unit {
    /**
     * The builder is left as it is, so results of this request are ignored.
     */
    override fun invoke(builder: ResultBuilder<Any>) = builder.run {
        // No result callbacks are registered.
    }
}
