/*
 * Handles a click on the upcoming item by replacing the upcoming works at the clicked holder's
 * layout position with the view model's upcomingMovies.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter

class HomeTabUpcomingClickHandler(
    private val fragment: HomeTabFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // An empty list leaves the item unchanged.
        if (fragment.viewModel.upcomingMovies.size > 0) {
            fragment.replaceUpcomingWorks(
                holder.layoutPosition,
                fragment.viewModel.upcomingMovies
            )
        }
    }
}
