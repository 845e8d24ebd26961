/*
 * Hands out the host activity's view model store, so fragments share view models scoped to that
 * activity.
 */
package com.cyvenor.hebe.ui.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
