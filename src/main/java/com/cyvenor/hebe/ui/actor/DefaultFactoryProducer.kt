/*
 * Returns the activity's default view model factory each time it is invoked, usable as a factory
 * producer.
 */
package com.cyvenor.hebe.ui.actor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
