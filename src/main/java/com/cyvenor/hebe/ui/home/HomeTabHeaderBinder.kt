/*
 * Sets up the header's banner when a holder of the home list header layout is bound, and ignores
 * all other view types. The banner follows the fragment's lifecycle and gets a BannerAdapter,
 * rounded corners and a line indicator. It is then given two listeners: a click listener that
 * routes to the item's target and reports a click, and a HomeTabBannerPageListener that records
 * page shows.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.data.BannerBean
import com.cyvenor.hebe.databinding.ViewHomeListHeaderBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.ui.news.BannerAdapter
import com.cyvenor.hebe.utilities.Router
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RoundLinesIndicator

class HomeTabHeaderBinder(
    private val fragment: HomeTabFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        // viewType carries the layout resource id, so only the header layout matches, and with no
        // else branch every other type gets no setup.
        when (viewType) {
            R.layout.view_home_list_header -> {
                val headerBinding = holder.getBinding<ViewHomeListHeaderBinding>()
                val banner = headerBinding.banner

                // The page listener gets this same banner so that it can read the adapter's data
                // by page position.
                banner.addBannerLifecycleObserver(fragment)
                    .setAdapter(BannerAdapter())
                    .setBannerRound2(15f.dp)
                    .setIndicator(RoundLinesIndicator(fragment.ctx))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setIndicatorMargins(IndicatorConfig.Margins(12.dp))
                    .setIndicatorWidth(12.dp, 12.dp)
                    .setIndicatorSelectedColorRes(R.color.red_ee483c)
                    .setIndicatorHeight(3.dp)
                    .setOnBannerListener { data, _ ->
                        (data as BannerBean).let {
                            Router.jump(
                                fragment.ctx, it.jumpKind, it.newsId, it.linkUrl,
                                "", it.rejectReason
                            )

                            // Reported after routing, with the same news id and link fields that
                            // HomeTabBannerPageListener records for shows, so clicks and shows
                            // carry matching keys.
                            ClickEvent().apply {
                                setElementId("click_mod")
                                setElementContent("banner")
                                setNewsId(it.newsId.toString())
                                setUrl(it.linkUrl)
                            }.report()
                        }
                    }
                    .addOnPageChangeListener(HomeTabBannerPageListener(fragment, banner))
                    .setIntercept(false)
            }
        }
    }
}
