/*
 * Supplies a ViewModelProvider.Factory for a lazily resolved store owner. It uses the owner's
 * default factory when the owner has one, and otherwise falls back to the fragment's default
 * factory.
 */
package com.cyvenor.hebe.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeTabFragmentViewModelFactory(
        private val thisViewModels: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner only at the moment a factory is requested.
        val owner = ownerDelegate.value
        return (
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelProviderFactory
                else thisViewModels.defaultViewModelProviderFactory
                )
    }
}
