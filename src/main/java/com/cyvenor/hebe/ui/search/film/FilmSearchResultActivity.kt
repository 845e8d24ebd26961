/*
 * Film search result screen on the shared SearchResultActivity; it builds a
 * FilmSearchResultFragment from the Bundle passed to onCreateFragment and reports the "crew" page
 * type.
 */
package com.cyvenor.hebe.ui.search.film

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvenor.hebe.ui.search.SearchResultActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SearchResultActivity::class)
class FilmSearchResultActivity : Hilt_FilmSearchResultActivity() {

    /**
     * Key names as constants, so callers need not repeat the string literals.
     */
    companion object {
        const val KEY_COMPANY_ID = "companyId"

        const val KEY_TYPES = "types"

        const val KEY_SUBJECTS = "subjects"

        const val KEY_START_TIME_BEGIN = "startTimeBegin"
        const val KEY_START_TIME_END = "startTimeEnd"
    }

    override fun onCreateFragment(extras: Bundle): Fragment {
        return FilmSearchResultFragment.newInstance(extras)
    }

    override fun pageType(): String = "crew"
}
