/*
 * Builds ViewPager2 FragmentStateAdapter instances over a ready-made list of fragments, hosted
 * either by an activity or by a parent fragment.
 */
package com.cyvenor.hebe.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

fun FragmentActivity.fragmentAdapterOf(fragments: List<Fragment>): FragmentStateAdapter {
    return object : FragmentStateAdapter(this@fragmentAdapterOf) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance at this position instead of creating a new one, so
            // position must stay within the list.
            return fragments[position]
        }
    }
}

fun Fragment.fragmentAdapterOf(fragments: List<Fragment>): FragmentStateAdapter {
    // Passing the fragment ties the adapter to that fragment's child fragment manager and
    // lifecycle, not the activity's.
    return object : FragmentStateAdapter(this@fragmentAdapterOf) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
