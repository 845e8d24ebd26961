package com.cyvenor.hebe.ui.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras to the `viewModels()` delegate, falling back to the
 * activity's defaults when no producer is given or it returns null.
 */
class DefaultViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A producer that returns null falls back to the activity's defaults, the same as passing no
     * producer at all.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
