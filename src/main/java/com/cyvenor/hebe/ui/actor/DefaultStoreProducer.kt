/*
 * Returns the activity's own view model store, so created view models are scoped to that activity.
 */
package com.cyvenor.hebe.ui.actor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
