package com.cyvenor.hebe.ui.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store to its `viewModels()` delegate.
 */
class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * The store is read on each call, so it is fetched only when the delegate first resolves.
     */
    override fun invoke() = activity.viewModelStore
}
