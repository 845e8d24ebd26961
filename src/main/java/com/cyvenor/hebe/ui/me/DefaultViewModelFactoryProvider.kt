package com.cyvenor.hebe.ui.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory to its `viewModels()` delegate.
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Reading the factory lazily lets the delegate run before the activity is fully created.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
