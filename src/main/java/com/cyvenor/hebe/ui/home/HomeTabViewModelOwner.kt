/*
 * Returns the fragment passed in at construction each time it is invoked.
 */
package com.cyvenor.hebe.ui.home

import androidx.fragment.app.Fragment

class HomeTabViewModelOwner(private val fragment: Fragment):()->Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
