/*
 * Handles a loaded list by appending the items to the refresh layout, logging, finishing the
 * refresh, then asking the fragment to collect exposed items.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.PageRefreshLayout
import timber.log.Timber

internal class HomeTabListSuccessHandler(private val layout: PageRefreshLayout, private val fragment: HomeTabFragment) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        layout.addData(list)
        Timber.d("HomeTab onSuccess")
        fragment.binding.refreshLayout.finish(true, false)
        fragment.collectExposed()
    }
}
