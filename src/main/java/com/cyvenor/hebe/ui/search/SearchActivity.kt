/*
 * Runs a search screen whose keyword history is shown as a wrapping list of chips and kept
 * most-recent-first. Each search, whether typed or tapped from history, goes through moveToFirst,
 * which edits the view model's history list and then sends the matching insert or remove notice to
 * the adapter. The view model's histories list is the state that initData, moveToFirst and the
 * clear button all read and change. A page event is started on each resume and stopped on pause.
 */
package com.cyvenor.hebe.ui.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.database.entity.SearchHistory
import com.cyvenor.hebe.databinding.ActivitySearchBinding
import com.cyvenor.hebe.databinding.ItemSearchHistoryBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.view.SearchView
import com.cyvenor.hebe.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

/**
 * Subclasses supply the view model, the page type sent with page events and the string resource
 * used as the search hint.
 */
abstract class SearchActivity<I : SearchHistory, VM : SearchViewModel<I>> : BaseActivity() {

    private var pageEvent: PageEvent? = null

    internal val binding by binding(ActivitySearchBinding::inflate)

    protected abstract fun viewModel(): VM
    protected abstract fun pageType(): String

    protected abstract fun hintResources(): Int

    /**
     * Called after both a typed search and a history tap; the base version only reports a click
     * with the keyword as its content.
     */
    protected open fun onOpenSearchResult(keyword: String) {
        ClickEvent().apply {
            setElementId("search")
            setElementContent(keyword)
        }.report()
    }

    override fun initView() {
        binding.cancel.setOnClickListener {
            finish()
        }
        binding.searchView.setSearchActionListener(object : SearchView.SearchActionListener {
            override fun onTextChange(text: String) {
            }

            override fun onSearchAction(text: String) {
                // The history entry is written on the IO dispatcher, and the list is only updated
                // once that write returns, back on the lifecycle scope's thread.
                lifecycleScope.launch {
                    val history = viewModel().buildSearchHistory(text)
                    withContext(Dispatchers.IO) {
                        viewModel().addSearchHistory(history)
                    }
                    moveToFirst(history)
                }
                // This runs at once, without waiting for the history write launched above.
                onOpenSearchResult(text)
            }
        })
        binding.searchHistory.setup {
            addType<SearchHistory>(R.layout.item_search_history)
            // Flexbox wraps the chips onto new rows instead of one scrolling column.
            it.layoutManager = FlexboxLayoutManager(this@SearchActivity, 0)
            onBind {
                val model = getModel<SearchHistory>()
                getBinding<ItemSearchHistoryBinding>().apply {
                    searchHistoryItem.text = model.keyword()
                }
            }
            onClick(R.id.searchHistoryItem) {
                val model = getModel<I>()
                moveToFirst(model)
                onOpenSearchResult(model.keyword())
            }
        }
        binding.cancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.clearHistory.setOnClickListener {
            lifecycleScope.launch {
                flow {
                    emit(viewModel().deleteAllSearchHistory())
                }.collect {
                    if (it) {
                        // The count is read before clearing so the adapter learns how many rows
                        // went away; read after the clear it would be zero.
                        val size = viewModel().histories?.size
                        viewModel().histories?.clear()
                        if (size != null) binding.searchHistory.adapter?.notifyItemRangeRemoved(0, size)
                        binding.clearHistory.visibility = View.GONE
                    }
                }
            }
        }

        binding.searchView.setHint(stringOf(hintResources()))
        binding.searchView.requestFocus()
    }

    override fun initData() {
        lifecycleScope.launch {
            flow {
                emit(viewModel().getSearchHistory())
            }.collect {
                // A mutable copy is kept so moveToFirst can reorder and trim it; a null result
                // leaves histories null, and moveToFirst then skips the size checks.
                viewModel().histories = it?.toMutableList()
                binding.searchHistory.setModels(viewModel().histories)
                if (!it.isNullOrEmpty()) {
                    binding.clearHistory.visibility = View.VISIBLE
                } else {
                    binding.clearHistory.visibility = View.GONE
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new event is built on every resume, and onPause stops whichever one was built last.
        pageEvent = PageEvent().apply {
            setPageType(pageType())
            setPageName("search_home")
        }
        pageEvent?.let { it.pageStart() }
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.let { it.pageStop() }
    }

    internal fun moveToFirst(history: I) {

        // A keyword that is already listed is moved to index 0, and the list length stays the
        // same. For example, with ten entries and the match at index 3, the length stays at ten
        // and nothing is trimmed. A new keyword added to ten entries makes eleven, and the last
        // one is then dropped.
        val index = viewModel().indexOf(history.keyword())
        if (index != -1) {
            viewModel().removeAt(index)
            binding.searchHistory.adapter?.notifyItemRemoved(index)

            viewModel().addToFirst(history)
            binding.searchHistory.adapter?.notifyItemInserted(0)
        } else {
            viewModel().addToFirst(history)
            binding.searchHistory.adapter?.notifyItemInserted(0)
        }
        viewModel().histories?.let {
            if (it.size > 0) {
                binding.clearHistory.visibility = View.VISIBLE
                if (it.size > 10) {
                    // Keep the history list at most ten entries long by dropping the oldest one
                    val removeIndex = it.size - 1
                    viewModel().removeAt(removeIndex)
                    binding.searchHistory.adapter?.notifyItemRemoved(removeIndex)
                }

            }
        }
    }

}
