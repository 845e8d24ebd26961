/*
 * Handles the my-actor click by storing false under the given key and hiding the red dot. It then
 * reports a my_actor click event and hands MyArtistsOpener to checkRealNameAuth with the my_resume
 * string.
 */
package com.cyvenor.hebe.ui.home

import android.view.View
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.checkRealNameAuth

internal class MyActorClickListener(private val key: String, private val fragment: HomeTabFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Writes false under the caller's key together with hiding the dot.
        Preference.putValue(key, false)
        fragment.binding.rightRedDot.visibility = View.GONE

        ClickEvent().setElementId("my_actor").report()

        fragment.checkRealNameAuth(R.string.my_resume, MyArtistsOpener(fragment))
    }
}
