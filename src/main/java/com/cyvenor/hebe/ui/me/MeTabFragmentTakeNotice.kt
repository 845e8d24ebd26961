/*
 * Fetches the home index entry from the view model, routes to its jump target, then reports a
 * click carrying its news id and link.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.Router

internal suspend fun MeTabFragment.jumpToTakeNotice() {
    val bean = viewModel.homeIndex()
    Router.jump(activity, bean?.jumpType, bean?.newsId, bean?.link)
    val event = ClickEvent()
    event.setElementId("click_mod")
    event.setElementContent(stringOf(R.string.take_photo_notice))
    // A null bean or newsId becomes the text "null" here.
    event.setNewsId(bean?.newsId.toString())
    event.setUrl(bean?.link)
    event.report()
}
