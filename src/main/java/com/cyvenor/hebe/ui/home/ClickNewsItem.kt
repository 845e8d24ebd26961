/*
 * Handles a tap on a news row. It opens the item through Router.jump with a fixed first argument
 * of 1, the news id, name and publisher. It then reports a click_news event carrying the same id.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.Router

class ClickNewsItem(private val fragment: HomeTabFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val model = onClick.getModel<NewsItemBean>()
        Router.jump(
            fragment.activity,
            1,
            model.id,
            null,
            model.mainName,
            model.publisher
        )

        // The click is reported only after navigation has been started.
        ClickEvent().apply {
            setElementId("click_news")
            setNewsId("${model.id}")
            report()
        }
    }
}
