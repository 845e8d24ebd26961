/*
 * Supplies the host activity's ViewModelStore, so fragments using it share activity-scoped view
 * models.
 */
package com.cyvenor.hebe.ui.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
