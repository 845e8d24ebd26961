/*
 * Film search input screen on the shared SearchActivity, using FilmSearchHistory entries and a
 * FilmSearchViewModel; it supplies the hint text and the "crew" page type, and on a submitted
 * keyword opens FilmSearchResultActivity.
 */
package com.cyvenor.hebe.ui.search.film

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.database.entity.FilmSearchHistory
import com.cyvenor.hebe.ui.search.SearchActivity
import com.cyvenor.hebe.viewmodels.FilmSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SearchActivity::class)
class FilmSearchActivity : Hilt_FilmSearchActivity<FilmSearchHistory, FilmSearchViewModel>() {
    /**
     * Activity-scoped view model, created lazily on first access by the androidx delegate and
     * handed to the base class through viewModel().
     */
    private val viewModel by viewModels<FilmSearchViewModel>()

    override fun viewModel() = viewModel

    override fun pageType(): String = "crew"

    override fun onOpenSearchResult(keyword: String) {
        super.onOpenSearchResult(keyword)
        val context: Context = this
        // Unlike the news search, the extras carry "from" set to 1 as well as the keyword.
        val pairs = arrayOf<Pair<String, Any?>>(
            "keyword" to keyword,
            "from" to 1
        )
        val intent = Intent(context, FilmSearchResultActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }


    override fun hintResources(): Int = R.string.film_search_hint
}
