/*
 * Wires a result builder so a successful list response goes to a HomeTabListSuccessHandler built
 * from the same refresh layout and fragment.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.PageRefreshLayout
import com.cyvenor.hebe.core.net.ResultBuilder

internal class HomeTabListCollector(private val layout: PageRefreshLayout, private val fragment: HomeTabFragment) : (ResultBuilder<List<Any>>) -> Unit {
	override fun invoke(result: ResultBuilder<List<Any>>) {
		result.onSuccess(HomeTabListSuccessHandler(layout, fragment))
	}
}
