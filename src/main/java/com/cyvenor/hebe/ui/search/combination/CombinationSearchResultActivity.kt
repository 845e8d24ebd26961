/*
 * Shows combined search results as three swipeable tabs: film crew, cast and information. Each tab
 * is a film, actor or news result fragment built from the same intent extras. A tab indicator is
 * bound to the ViewPager2, and tapping a title jumps to that page. Page-view reporting starts a
 * fresh PageEvent in onResume and stops it in onPause.
 */
package com.cyvenor.hebe.ui.search.combination

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ActivityCombinationSearchResultBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultFragment
import com.cyvenor.hebe.ui.search.film.FilmSearchResultFragment
import com.cyvenor.hebe.ui.search.news.NewsSearchResultFragment
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CombinationSearchResultActivity : Hilt_CombinationSearchResultActivity() {

    companion object {
        /**
         * Titles are resolved once, when the companion object is first used. Their order must
         * match the positions in createFragment: 0 is film, 1 is actor, 2 is news.
         */
        val TABS = arrayOf(stringOf(R.string.film_crew), stringOf(R.string.cast), stringOf(R.string.information))
    }

    /**
     * The binding inflates the layout holding the viewpager and indicator used in initView.
     */
    private val binding: ActivityCombinationSearchResultBinding by binding(ActivityCombinationSearchResultBinding::inflate)

    /**
     * This holds the event started in the latest onResume, so onPause stops that same event.
     */
    private var pageEvent: PageEvent? = null

    override fun initData() {
    }

    override fun initView() {
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return TABS.size
            }

            override fun createFragment(position: Int): Fragment {
                // With no extras at all, every tab shows an empty plain Fragment instead of a
                // result list.
                val extras = intent.extras ?: return Fragment()
                when (position) {
                    0 -> {
                        return FilmSearchResultFragment.newInstance(extras)
                    }
                    1 -> {
                        return ActorSearchResultFragment.newInstance(extras)
                    }
                    2 -> {
                        return NewsSearchResultFragment.newInstance(extras)
                    }
                }
                // Any position other than 0, 1 or 2 also gets an empty Fragment.
                return Fragment()
            }
        }
        binding.indicator.bindIndicator(binding.viewpager)
        binding.indicator.setup(
            this,
            titles = TABS,
        ) {
            // A tapped title index moves the pager straight to that page, with no scroll
            // animation.
            binding.viewpager.setCurrentItem(it, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new event is built on every resume, so each return to the screen is reported as a
        // separate page view.
        PageEvent().apply {
            setPageName("search_result")
            setPageType("home")
            pageEvent = this
            this.pageStart()
        }
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.let {
            it.pageStop()
        }
    }

}
