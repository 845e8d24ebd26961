/*
 * Handles a click on the notice in the home header by routing to the notice's target and then
 * reporting a click. Both steps read the noticeBean of the holder's HomeHeader.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.data.HomeHeader
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.Router

class HomeTabNoticeClickHandler(
    private val fragment: HomeTabFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // If the holder's data is not a HomeHeader this is null, so routing is skipped but the
        // click is still reported.
        val homeHeader = holder._data as? HomeHeader
        homeHeader?.let {
            Router.jump(
                fragment.activity,
                it.noticeBean?.jumpType, it.noticeBean?.newsId, it.noticeBean?.link, null,
                null, false
            )
        }

        ClickEvent().apply {
            setElementId("click_mod")
            setElementContent(stringOf(R.string.take_photo_notice))
            // When homeHeader or its noticeBean is null, Kotlin's toString on null gives the text
            // "null" as the news id.
            setNewsId(homeHeader?.noticeBean?.newsId.toString())
            setUrl(homeHeader?.noticeBean?.link)
        }.report()
    }
}
