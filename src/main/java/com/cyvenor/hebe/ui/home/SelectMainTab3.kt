/*
 * Switches the main screen to tab 3 when a row is tapped. Nothing happens unless the fragment's
 * activity is a MainActivity.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.ui.main.MainActivity

class SelectMainTab3(private val fragment: HomeTabFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        (fragment.activity as? MainActivity)?.setCurrentTab(3)
    }
}
