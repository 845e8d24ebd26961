/*
 * Returns the host activity's default view model factory each time it is invoked, so the fragment
 * must be attached.
 */
package com.cyvenor.hebe.ui.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
