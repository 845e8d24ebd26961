/*
 * Hands out the activity's ViewModelStore on each call, scoping resolved ViewModels to that
 * activity.
 */
package com.cyvenor.hebe.ui.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
