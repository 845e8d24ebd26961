/*
 * Forwards each call to the wrapped owner producer, with no caching, so each invoke runs it again.
 */
package com.cyvenor.hebe.ui.me

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
