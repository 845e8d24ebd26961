/*
 * Supplies a ViewPager2 with one FilmChannelFragment per TypeOptionBean in dataset, and shows no
 * pages while dataset is null.
 */
package com.cyvenor.hebe.ui.film

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvenor.hebe.data.TypeOptionBean

class FilmChannelAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var dataset: List<TypeOptionBean>? = null

    override fun getItemCount(): Int {
        return dataset?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 only asks for positions below getItemCount, which is zero while dataset is
        // null.
        return FilmChannelFragment.newInstance(dataset!![position])
    }
}
