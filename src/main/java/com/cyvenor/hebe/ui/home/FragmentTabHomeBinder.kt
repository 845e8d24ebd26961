/*
 * Turns an inflated view into its FragmentTabHomeBinding by calling the binding class's bind on
 * that view.
 */
package com.cyvenor.hebe.ui.home

import android.view.View
import com.cyvenor.hebe.databinding.FragmentTabHomeBinding

internal object FragmentTabHomeBinder : (View) -> FragmentTabHomeBinding {
    override fun invoke(view: View): FragmentTabHomeBinding = FragmentTabHomeBinding.bind(view)
}
