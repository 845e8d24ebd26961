/*
 * Supplies the suspend call that fetches the home tab list from the fragment's view model.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.PageRefreshLayout
import com.cyvenor.hebe.core.net.BaseResponse

/**
 * 首页Tab列表加载
 */
internal class HomeTabListLoader(private val fragment: HomeTabFragment, private val layout: PageRefreshLayout) : suspend () -> BaseResponse<List<Any>> {
	/**
	 * Passes whether the refresh layout is currently refreshing and returns the response
	 * unchanged.
	 */
	override suspend fun invoke(): BaseResponse<List<Any>> = fragment.viewModel.list(layout.isRefreshing)
}
