/*
 * Calls the given producer and casts its result to ViewModelStoreOwner. A null result or any other
 * type makes the cast throw.
 */
package com.cyvenor.hebe.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
