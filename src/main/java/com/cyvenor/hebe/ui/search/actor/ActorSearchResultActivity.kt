/*
 * Hosts actor search results by passing its intent extras bundle straight to
 * ActorSearchResultFragment, and reports the page type "actor".
 */
package com.cyvenor.hebe.ui.search.actor

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvenor.hebe.ui.search.SearchResultActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SearchResultActivity::class)
class ActorSearchResultActivity : Hilt_ActorSearchResultActivity() {

    /**
     * Extra key names for the actor filters: project interest, company, shorts, height, weight and
     * age ranges, tag ids and gender.
     */
    companion object {
        const val KEY_PROJECT_INTEREST = "project_interest"
        const val KEY_COMPANY_ID = "companyId"
        const val KEY_SHORTS = "shorts"
        const val KEY_HEIGHT_MIN = "heightMin"
        const val KEY_HEIGHT_MAX = "heightMax"
        const val KEY_WEIGHT_MIN = "weightMin"
        const val KEY_WEIGHT_MAX = "weightMax"
        const val KEY_AGE_MIN = "ageMin"
        const val KEY_AGE_MAX = "ageMax"
        const val KEY_TAG_IDS = "tagIds"
        const val KEY_GENDER = "gender"
    }

    /**
     * Whatever extras the base passes in, keyword and any filter keys included, reach the fragment
     * unchanged.
     */
    override fun onCreateFragment(extras: Bundle): Fragment {
        return ActorSearchResultFragment.newInstance(extras)
    }

    override fun pageType(): String {
        return "actor"
    }

}
