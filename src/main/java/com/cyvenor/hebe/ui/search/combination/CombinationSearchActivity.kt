/*
 * Provides the combined search screen for films, actors and news on top of SearchActivity, using
 * its own history entity and view model. The hint text comes from a string resource and the page
 * type is "home". On a chosen keyword it first runs the base handling, then opens
 * CombinationSearchResultActivity.
 */
package com.cyvenor.hebe.ui.search.combination

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.database.entity.CombinationSearchHistory
import com.cyvenor.hebe.ui.search.SearchActivity
import com.cyvenor.hebe.viewmodels.CombinationSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SearchActivity::class)
class CombinationSearchActivity : Hilt_CombinationSearchActivity<CombinationSearchHistory, CombinationSearchViewModel>() {

    private val viewModel: CombinationSearchViewModel by viewModels()

    override fun viewModel(): CombinationSearchViewModel {
        return viewModel
    }

    override fun onOpenSearchResult(keyword: String) {
        // Base handling of the keyword runs before the result screen is started.
        super.onOpenSearchResult(keyword)
        val context: Context = this
        val intent = Intent(context, CombinationSearchResultActivity::class.java)
        // Only the keyword is passed; unlike the actor search, no from value is attached.
        intent.withArguments(
            "keyword" to keyword
        )
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }

    override fun hintResources(): Int {
        return R.string.film_actor_news_search_hint
    }

    override fun pageType(): String {
        // The same "home" page type is reported by CombinationSearchResultActivity in onResume.
        return "home"
    }

}
