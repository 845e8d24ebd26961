/*
 * Handles the publish-crew click by storing false under the given key and hiding the red dot. It
 * then reports a publish_crew click event and starts PublishAnnunciateActivity, or an empty Intent
 * without a context.
 */
package com.cyvenor.hebe.ui.home

import android.content.Intent
import android.view.View
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.ui.me.PublishAnnunciateActivity

internal class PublishCrewClickListener(private val key: String, private val fragment: HomeTabFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		Preference.putValue(key, false)
		// The my-actor click hides this same rightRedDot, so either click hides it.
		fragment.binding.rightRedDot.visibility = View.GONE

		ClickEvent().setElementId("publish_crew").report()

		val context = fragment.context
		val intent = if (context != null) Intent(context, PublishAnnunciateActivity::class.java) else Intent()
		fragment.startActivity(intent)
	}
}
