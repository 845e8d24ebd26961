/*
 * Producer that returns the fragment it was built with on every call.
 */
package com.cyvenor.hebe.ui.me

import androidx.fragment.app.Fragment

internal class SelfFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
