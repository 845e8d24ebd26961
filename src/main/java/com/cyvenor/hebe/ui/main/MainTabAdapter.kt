/*
 * Feeds ViewPager2 the five main tabs. getItemCount fixes the page count, the INDEX constants map
 * each position to a tab, and createFragment builds a new fragment for whichever position is asked
 * for.
 */
package com.cyvenor.hebe.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvenor.hebe.ui.actor.ActorTabFragment
import com.cyvenor.hebe.ui.film.FilmTabFragment
import com.cyvenor.hebe.ui.home.HomeTabFragment
import com.cyvenor.hebe.ui.me.MeTabFragment
import com.cyvenor.hebe.ui.news.NewsTabFragment

class MainTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * This count must stay in step with the five INDEX constants below.
     */
    override fun getItemCount(): Int {
        return 5
    }

    companion object {
        const val INDEX_FILM = 0
        const val INDEX_ACTOR = 1
        const val INDEX_HOME = 2
        const val INDEX_NEWS = 3
        const val INDEX_ME = 4
    }

    /**
     * Any position outside 0 to 4 falls to the else branch, which builds a film tab with its
     * constructor rather than newInstance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            INDEX_FILM -> FilmTabFragment.newInstance()
            INDEX_ACTOR -> ActorTabFragment.newInstance()
            INDEX_HOME -> HomeTabFragment.newInstance()
            INDEX_NEWS -> NewsTabFragment.newInstance()
            INDEX_ME -> MeTabFragment()
            else -> FilmTabFragment()
        }
    }
}
