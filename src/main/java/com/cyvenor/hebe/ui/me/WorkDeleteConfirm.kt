/*
 * Confirms deleting a work: it removes the holder's bound item from the shared view model list and
 * resets the adapter's models. It then dismisses the pop given at construction, not the one passed
 * to invoke.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.ui.actor.AlertTipsPop

internal class WorkDeleteConfirm(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val fragment: StepArtistExpeFragment,
    private val pop: AlertTipsPop
) : (AlertTipsPop) -> Unit {
    override fun invoke(it: AlertTipsPop) {
        val model = holder.getModel<AddWorkBean>()
        fragment.viewModel.worksExpList.remove(model)
        adapter.models = fragment.viewModel.worksExpList
        pop.dismiss()
    }
}
