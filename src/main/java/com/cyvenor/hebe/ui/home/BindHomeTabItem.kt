/*
 * Fills each home-tab list row when the adapter binds it, using the row's layout resource id to
 * pick which view binding and model type to read. Most rows copy model fields straight into views.
 * The header row also records exposure events through the fragment's showEvent. The performer and
 * film rows pass their binding and model to builder methods on the held HomeTabFragment.
 */
package com.cyvenor.hebe.ui.home

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.HomeHeader
import com.cyvenor.hebe.data.HomeTabNewsTitleBean
import com.cyvenor.hebe.data.HomeTabUpcomingTitleBean
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.data.PerformersTitleBean
import com.cyvenor.hebe.data.UpcomingWorksBean
import com.cyvenor.hebe.databinding.ItemEnterTitleBinding
import com.cyvenor.hebe.databinding.ItemFilmInfoBinding
import com.cyvenor.hebe.databinding.ItemNewsTabBinding
import com.cyvenor.hebe.databinding.ItemPerformersListTabBinding
import com.cyvenor.hebe.databinding.ItemSelectorTitleBinding
import com.cyvenor.hebe.databinding.ItemUpcomingWorksInfoBinding
import com.cyvenor.hebe.databinding.PerformersEnterTitleBinding
import com.cyvenor.hebe.databinding.ViewHomeListHeaderBinding
import com.cyvenor.hebe.report.event.ShowContent

/**
 * Implements the adapter's bind function type. The fragment it keeps is what the header and
 * recommendation branches call back into.
 */
class BindHomeTabItem(private val fragment: HomeTabFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        with(onBind) {
            // itemViewType is the layout id, so each branch must request the model type the list
            // pairs with that layout. getModel takes its type from the call site.
            when (itemViewType) {
                R.layout.item_enter_title -> getBinding<ItemEnterTitleBinding>().apply {
                    enterTitle.text = getModel<HomeTabNewsTitleBean>().title
                }
                R.layout.item_selector_title -> getBinding<ItemSelectorTitleBinding>().apply {
                    val model = getModel<HomeTabUpcomingTitleBean>()
                    selectorTitle.text = model.title
                    // The selector area is shown only when the model asks for it. Otherwise
                    // isVisible=false removes it from layout instead of just hiding it.
                    selectorContainer.isVisible = model.showSelector
                }
                R.layout.performers_enter_title -> getBinding<PerformersEnterTitleBinding>().apply {
                    enterTitle.text = getModel<PerformersTitleBean>().title
                }
                R.layout.view_home_list_header -> getBinding<ViewHomeListHeaderBinding>().apply {
                    val models = getModel<HomeHeader>().banner
                    // Banner data is set before any reporting, so a failure in the block below
                    // cannot leave the banner empty.
                    banner.setDatas(models)
                    // Every Throwable is swallowed so reporting never breaks binding. For example,
                    // an empty banner list throws at get(0) before the first record is added, so
                    // all three records are skipped for that bind.
                    try {
                        // When showEvent is null nothing is recorded. The three records all use
                        // modPosition "1" and differ only by modId, slotPosition and content.
                        fragment.showEvent?.apply {
                            val bannerItem = models?.get(0)
                            ShowContent().apply {
                                modId = "banner"
                                modPosition = "1"
                                slotPosition = "0"
                                // If the banner list is null, bannerItem is null and the template
                                // produces the text "null" rather than an empty id.
                                newsId = "${bannerItem?.newsId}"
                                url = bannerItem?.linkUrl
                                addShowContent(this)
                            }
                            ShowContent().apply {
                                modId = "company"
                                modPosition = "1"
                                slotPosition = "0"
                                slotContent = stringOf(R.string.joined_company)
                                addShowContent(this)
                            }
                            ShowContent().apply {
                                modId = "shoot_notice"
                                modPosition = "1"
                                slotPosition = "1"
                                slotContent = stringOf(R.string.take_photo_notice)
                                addShowContent(this)
                            }
                        }
                    } catch (e: Throwable) {
                        // Show reporting failures are ignored
                    }
                }
                R.layout.item_news_tab -> getBinding<ItemNewsTabBinding>().apply {
                    val model = getModel<NewsItemBean>()
                    // News covers use an 8 dp corner radius, while upcoming-work covers below use
                    // 4 dp.
                    ivCover.loadRoundCornerImage(model.newsCover, 8.dp)
                    tvName.text = model.mainName
                    tvPublisher.text = model.publisher
                    tvDate.text = model.publishTime
                }
                R.layout.item_upcoming_works_info -> getBinding<ItemUpcomingWorksInfoBinding>().apply {
                    val model = getModel<UpcomingWorksBean>()
                    worksCover.loadRoundCornerImage(model.image, 4.dp)
                    worksName.text = model.name
                    timeline.text = model.playtime
                    // Each line is a label string followed directly by the model value, with no
                    // separator added here.
                    platform.text = stringOf(R.string.play_platform) + model.platform
                    actors.text = stringOf(R.string.main_player) + model.player
                    author.text = stringOf(R.string.main_creator) + model.creator
                }
                R.layout.item_performers_list_tab -> getBinding<ItemPerformersListTabBinding>().apply {
                    // Actor and film rows are built by the fragment itself. For the actor row, the
                    // model type is inferred from buildRecommendActors' parameter.
                    fragment.buildRecommendActors(this, getModel())
                }
                R.layout.item_film_info -> getBinding<ItemFilmInfoBinding>().apply {
                    fragment.buildRecommendProjects(this, getModel<FilmInfoBean>())
                }
                else -> Unit
            }
        }
    }
}
