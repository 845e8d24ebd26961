/*
 * News search input screen on the shared SearchActivity, using NewsSearchHistory entries and a
 * NewsSearchViewModel; it supplies the news hint and the "news" page type, and on a submitted
 * keyword opens NewsSearchResultActivity.
 */
package com.cyvenor.hebe.ui.search.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.database.entity.NewsSearchHistory
import com.cyvenor.hebe.ui.search.SearchActivity
import com.cyvenor.hebe.viewmodels.NewsSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SearchActivity::class)
class NewsSearchActivity : Hilt_NewsSearchActivity<NewsSearchHistory, NewsSearchViewModel>() {
    /**
     * Activity-scoped view model, created lazily by the androidx delegate and returned to the base
     * class through viewModel().
     */
    private val viewModel by viewModels<NewsSearchViewModel>()

    override fun viewModel() = viewModel

    override fun onOpenSearchResult(keyword: String) {
        // Base handling runs first, then the result screen starts with only the keyword as an
        // extra.
        super.onOpenSearchResult(keyword)
        val context: Context = this
        val pairs = arrayOf<Pair<String, Any?>>(
            "keyword" to keyword
        )
        val intent = Intent(context, NewsSearchResultActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }


    override fun hintResources(): Int = R.string.news_search_hint


    override fun pageType(): String = "news"
}
