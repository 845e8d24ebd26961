/*
 * Shows news search results as a paged list of cards that open an article when tapped. initView
 * builds the list with a news row type and a "no more" footer type. initData registers the refresh
 * callback and calls showLoading, which starts the first search. The callback reads the keyword
 * argument into the view model, then collects searchNews through a result builder. The builder
 * sends success, failure, error and empty outcomes to the refresh layout and keeps the view
 * model's lastId in step after each page.
 */
package com.cyvenor.hebe.ui.search.news

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.FragmentSearchResultBinding
import com.cyvenor.hebe.databinding.ItemNewsTabBinding
import com.cyvenor.hebe.utilities.Router
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.NewsSearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewsSearchResultFragment : Hilt_NewsSearchResultFragment(R.layout.fragment_search_result) {

    val viewModel: NewsSearchResultViewModel by viewModels()
    val binding by binding<FragmentSearchResultBinding>()

    companion object {
        // The bundle should carry a "keyword" string, since search reads only that key; without it
        // the view model's keyword is set to null.
        fun newInstance(extras: Bundle) =
            NewsSearchResultFragment().apply {
                arguments = extras
            }
    }

    override fun initView() {
        // Users cannot pull down to refresh, so loading starts only from the showLoading call in
        // initData.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEmptyLayout(R.layout.layout_search_result_empty)
        binding.resultRecyclerView.divider {
            setDivider(12, true)
        }.setup {
            addType<NewsItemBean>(R.layout.item_news_tab)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)

            onBind {
                // Footer rows carry a NoMoreFooter, not a NewsItemBean, so they return before
                // getModel would try to treat them as news items.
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
                Router.jumpById(ctx, item.id, item.mainName, item.publisher)
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            search()
        }.showLoading()
    }

    private fun search() {
        // The keyword is read again from the arguments on every refresh rather than cached in the
        // fragment.
        viewModel.keyword = arguments?.getString("keyword")
        doSearch()
    }

    private fun doSearch() {
        launchAndCollect({
            viewModel.searchNews()
        }, resultBuilder())
    }

    private fun resultBuilder(): ResultBuilder<List<NewsItemBean>>.() -> Unit = {
        onSuccess { list ->
            binding.refreshLayout.addData(list) { list.hasMore() }
            binding.resultRecyclerView.bindingAdapter.clearFooter(true)
            // The last id of the page just shown is kept on the view model, which holds the paging
            // state between searchNews calls.
            viewModel.lastId = list.lastId()
        }
        onFailed { _, _ -> binding.refreshLayout.toFailed() }
        onError { binding.refreshLayout.toError() }
        onEmpty { binding.refreshLayout.toEmpty() }
    }

}
