/*
 * Provides the actor search screen on top of SearchActivity: it hands the base class an
 * activity-scoped view model, a hint string and the page type "actor". When a keyword is chosen,
 * it opens ActorSearchResultActivity with the keyword and a from value of 1.
 */
package com.cyvenor.hebe.ui.search.actor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.database.entity.ActorSearchHistory
import com.cyvenor.hebe.ui.search.SearchActivity
import com.cyvenor.hebe.viewmodels.ActorSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SearchActivity::class)
class ActorSearchActivity : Hilt_ActorSearchActivity<ActorSearchHistory, ActorSearchViewModel>() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: ActorSearchViewModel by viewModels()

    override fun viewModel(): ActorSearchViewModel {
        return viewModel
    }

    override fun onOpenSearchResult(keyword: String) {
        val context: Context = this
        val intent = Intent(context, ActorSearchResultActivity::class.java)
        // The from value 1 travels with the keyword, so the result screen receives both extras.
        intent.withArguments(
            "keyword" to keyword,
            "from" to 1
        )
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }

    override fun hintResources(): Int {
        return R.string.actor_and_company_name
    }

    override fun pageType(): String {
        return "actor"
    }

}
