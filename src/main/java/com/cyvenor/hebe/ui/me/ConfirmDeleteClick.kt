/*
 * Removes the tapped row's award from the view model's awardList and puts the updated list back
 * into the adapter, then closes the popup.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.AddWorkAward
import com.cyvenor.hebe.ui.actor.AlertTipsPop

/**
 * 确认删除点击。
 */
internal class ConfirmDeleteClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val fragment: StepArtistExpeFragment,
    private val pop: AlertTipsPop
) : (AlertTipsPop) -> Unit {

    override fun invoke(p: AlertTipsPop) {
        val deleteAward = holder.getModel<AddWorkAward>()
        val list = fragment.viewModel.awardList
        list.remove(deleteAward)
        // Reassigning models makes the adapter show the list without the removed award.
        adapter.models = list
        pop.dismiss()
    }
}
