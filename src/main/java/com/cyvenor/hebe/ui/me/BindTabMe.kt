/*
 * Adapts FragmentTabMeBinding.bind into a View-to-binding function for the tab's inflated view.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.cyvenor.hebe.databinding.FragmentTabMeBinding

private class BindTabMe : (View) -> FragmentTabMeBinding {
    override fun invoke(p1: View): FragmentTabMeBinding {
        return FragmentTabMeBinding.bind(p1)
    }
}
