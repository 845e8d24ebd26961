/*
 * When invoked, returns the wrapped activity's default ViewModelProvider.Factory, reading it from
 * the activity on each call rather than caching it.
 */
package com.cyvenor.hebe.ui.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MyArtistsActivityViewModelsFactory(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
