/*
 * Click handler that has the host fragment replace works at the clicked row's layout position with
 * the view model's upcomingTvs. It does nothing while that list is empty.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter

class ReplaceUpcomingWorksClick(private val host: HomeTabFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(vh: BindingAdapter.BindingViewHolder, int: Int) {
        if (host.viewModel.upcomingTvs.size > 0) {
            host.replaceUpcomingWorks(vh.layoutPosition, host.viewModel.upcomingTvs)
        }
    }
}
