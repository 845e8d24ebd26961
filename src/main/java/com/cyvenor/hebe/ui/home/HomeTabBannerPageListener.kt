/*
 * Each time the banner settles on a page, this adds a show entry to the fragment's showEvent,
 * tagged as the banner module with the page position and the selected item's news id and link.
 */
package com.cyvenor.hebe.ui.home

import com.cyvenor.hebe.data.BannerBean
import com.cyvenor.hebe.report.event.ShowContent
import com.cyvenor.hebe.view.banner.OnBannerChangeListenerAdapter
import com.youth.banner.Banner

class HomeTabBannerPageListener(
    private val fragment: HomeTabFragment,
    private val banner: Banner<*, *>
) : OnBannerChangeListenerAdapter() {

    override fun onPageSelected(position: Int) {
        // Any exception, such as the item not being a BannerBean, is discarded and that page goes
        // unrecorded; a null showEvent also records nothing.
        runCatching {
            fragment.showEvent?.addShowContent(ShowContent().apply {
                modId = "banner"
                modPosition = "1"
                slotPosition = position.toString()
                (banner.adapter.getData(position) as BannerBean).also {
                    newsId = it.newsId.toString()
                    url = it.linkUrl
                }
            })
        }
    }

}
