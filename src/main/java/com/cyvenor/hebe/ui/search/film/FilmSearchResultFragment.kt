/*
 * Shows film results in a list, fetched either by keyword search or by filter criteria read from
 * the fragment's arguments. initData starts the first load through the refresh layout's refresh
 * callback, which runs search. search copies the arguments into the view model and launches one of
 * two requests. Both requests share one result builder, which maps the outcome onto the layout's
 * success, failure, error and empty states. Tapping a film row opens a details activity for that
 * film's id.
 */
package com.cyvenor.hebe.ui.search.film

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.bindToRecyclerView
import com.cyvenor.hebe.databinding.FragmentSearchResultBinding
import com.cyvenor.hebe.databinding.ItemFilmInfoBinding
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.FilmSearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FilmSearchResultFragment :
    Hilt_FilmSearchResultFragment(R.layout.fragment_search_result) {

    private val viewModel: FilmSearchResultViewModel by viewModels()

    private val binding by binding(FragmentSearchResultBinding::bind)

    override fun initView() {
        binding.refreshLayout.run {
            // Pull-to-refresh is off, but the refresh callback set in initData still runs the
            // load.
            setEnableRefresh(false)
            setEmptyLayout(R.layout.layout_search_result_empty)
        }

        binding.resultRecyclerView.setup {
            addType<FilmInfoBean> { R.layout.item_film_info }
            addType<NoMoreFooter> { R.layout.item_no_more_footer }
            onBind {
                // The footer item has nothing to bind
                if (itemViewType == R.layout.item_no_more_footer) return@onBind
                getBinding<ItemFilmInfoBinding>().run {
                    getModel<FilmInfoBean>().bindToRecyclerView(this)
                }
            }
            onClick(R.id.container) {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "key_id" to getModel<FilmInfoBean>().id,
                    "key_side_genre" to 1
                )
                // When the fragment has no context, a blank Intent is started in place of the
                // details screen.
                val intent = this@FilmSearchResultFragment.context?.let { ctx ->
                    Intent(ctx, AnnunciateDetailsActivity::class.java).apply {
                        if (pairs.isNotEmpty()) withArguments(*pairs)
                    }
                } ?: Intent()
                this@FilmSearchResultFragment.startActivity(intent)
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh { search() }.showLoading()
    }

    private fun search() {
        // A missing "from" key counts as 1, a keyword search. If arguments is null the value is
        // null, so neither branch runs and no request is made. Values other than 0 and 1 also make
        // no request.
        arguments?.getInt("from", 1).let {
            when (it) {
                1 -> {
                    viewModel.keyword = arguments?.getString("keyword")
                    doSearch()
                }
                0 -> {
                    arguments?.run {
                        viewModel.types = getString("types")
                        viewModel.subjects = getString("subjects")
                        viewModel.startTimeBegin = getString("startTimeBegin")
                        viewModel.startTimeEnd = getString("startTimeEnd")
                        // getLong yields 0 when "companyId" is absent.
                        viewModel.companyId = getLong("companyId")
                    }
                    doFilter()
                }
            }
        }
    }

    private fun doSearch() {
        launchAndCollect({ viewModel.searchFilm() }, resultBuilder())
    }

    private fun doFilter() {
        launchAndCollect({ viewModel.filterFilm() }, resultBuilder())
    }

    /**
     * Both doSearch and doFilter use this builder, so every request path updates the UI the same
     * way.
     */
    private fun resultBuilder(): ResultBuilder<List<FilmInfoBean>>.() -> Unit {
        return {
            onSuccess {
                // The page is appended, and hasMore on the page tells the layout whether more
                // pages can load.
                binding.refreshLayout.addData(it) { it.hasMore() }
                binding.resultRecyclerView.bindingAdapter.clearFooter(true)
                // Stores the last item's id and recruit status in the view model, where later page
                // requests can read them.
                viewModel.lastId = it.lastId()
                it?.last()?.let { bean ->
                    viewModel.lastRecruitStatus = bean.recruitStatus
                }
            }
            onFailed { _, _ -> binding.refreshLayout.toFailed() }
            onError { binding.refreshLayout.toError() }
            onEmpty { binding.refreshLayout.toEmpty() }
        }
    }

    companion object {
        /**
         * The bundle should carry "from" and the keys that its branch in search reads.
         */
        fun newInstance(extras: Bundle) = FilmSearchResultFragment().apply {
            arguments = extras
        }
    }
}
