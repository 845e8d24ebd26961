/*
 * Shows one news channel as a paged list of cards with a 12-unit divider. initData stores the
 * channel type from the arguments on the view model. The refresh block, attached on first
 * visibility, asks the view model for a page, adds it and records the last id. Tapping a card
 * reports a click event with the news id, then routes by that id.
 */
package com.cyvenor.hebe.ui.news

import androidx.fragment.app.viewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.FragmentNewsChannelBinding
import com.cyvenor.hebe.databinding.ItemNewsTabBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.Router
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.NewsChannelViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One news channel page of the news tab: a paged list of the news of one type.
 */
@AndroidEntryPoint(BaseFragment::class)
class NewsChannelFragment : Hilt_NewsChannelFragment(R.layout.fragment_news_channel) {

    companion object {
        private const val ARG_NEWS_TYPE = "news_type"

        /** [newsType] is the channel's jump id, -9999 when it is not a number. */
        fun newInstance(newsType: Int) = NewsChannelFragment().withArguments(ARG_NEWS_TYPE to newsType)
    }

    private val binding by binding(FragmentNewsChannelBinding::bind)
    private val viewModel by viewModels<NewsChannelViewModel>()

    override fun initView() {
        binding.recyclerView.divider {
            setDivider(12, true)
        }.setup {
            addType<NewsItemBean>(R.layout.item_news_tab)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                if (itemViewType == R.layout.item_no_more_footer) return@onBind
                val item = getModel<NewsItemBean>()
                getBinding<ItemNewsTabBinding>().run {
                    ivCover.loadRoundCornerImage(item.newsCover, getDp(8))
                    tvName.text = item.mainName
                    tvPublisher.text = item.publisher
                    tvDate.text = item.publishTime
                }
            }
            onClick(R.id.item) {
                val item = getModel<NewsItemBean>()
                // The click is reported before navigating, with the news id as a string.
                ClickEvent().apply {
                    setElementId("click_news")
                    setNewsId("${item.id}")
                }.report()
                // The router chooses the target from the item id; the name and publisher are
                // passed along.
                Router.jumpById(ctx, item.id, item.mainName, item.publisher)
            }
        }
    }

    override fun initData() {
        // -9999 is used both when the argument is missing and when there are no arguments, so the
        // view model always gets a value.
        viewModel.newsType = arguments?.getInt(ARG_NEWS_TYPE, -9999) ?: -9999
    }

    /** The first page loads only when the channel is first shown, not when the pager creates it. */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // Refresh and load-more share this block; isRefreshing tells the view model whether to
        // start from the beginning.
        binding.refreshLayout.onRefresh {
            launchAndCollect({ viewModel.newsList(isRefreshing) }) {
                onSuccess { list ->
                    addData(list) { list.hasMore() }
                    binding.recyclerView.bindingAdapter.clearFooter(true)
                    // The last id is the cursor of the next page.
                    viewModel.lastId = list.lastId()
                }
                // Empty, failed and error results each show the matching state of the refresh
                // layout.
                onEmpty { toEmpty() }
                onFailed { _, _ -> toFailed() }
                onError { toError() }
            }
        }.showLoading()
    }
}
