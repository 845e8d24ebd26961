/*
 * News search result screen on the shared SearchResultActivity; it builds a
 * NewsSearchResultFragment from the Bundle passed to onCreateFragment and reports the "news" page
 * type.
 */
package com.cyvenor.hebe.ui.search.news

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvenor.hebe.ui.search.SearchResultActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SearchResultActivity::class)
class NewsSearchResultActivity : Hilt_NewsSearchResultActivity() {
    override fun onCreateFragment(extras: Bundle): Fragment {
        return NewsSearchResultFragment.newInstance(extras)
    }

    override fun pageType(): String = "news"
}
