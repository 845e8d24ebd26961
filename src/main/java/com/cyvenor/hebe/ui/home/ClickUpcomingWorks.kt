/*
 * Handles a tap on an upcoming-work row. It first reports a click event whose element id depends
 * on the work's category, then navigates using the model's own jump type, news id, link, name and
 * platform.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.UpcomingWorksBean
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.Router

class ClickUpcomingWorks(private val fragment: HomeTabFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val model = onClick.getModel<UpcomingWorksBean>()
        // Only catId 1 and 2 map to an element id. Any other category is reported with a null
        // element id.
        val elementId = when (model.catId) {
            1 -> "click_teleplay"
            2 -> "click_movies"
            else -> null
        }
        ClickEvent().apply {
            this.setElementId(elementId)
            setNewsId("${model.newsId}")
            setUrl(model.link)
            report()
        }
        Router.jump(
            fragment.activity,
            model.jumpType,
            model.newsId,
            model.link,
            model.name,
            model.platform
        )
    }
}
