/*
 * Starts MyArtistsActivity from the fragment, or an empty Intent when the fragment has no context.
 */
package com.cyvenor.hebe.ui.home

import android.content.Intent
import com.cyvenor.hebe.ui.me.MyArtistsActivity

internal class MyArtistsOpener(private val fragment: HomeTabFragment) : () -> Unit {
	override fun invoke() {
		val context = fragment.context
		// An empty Intent has no target component.
		val targetIntent = if (context != null) Intent(context, MyArtistsActivity::class.java) else Intent()
		fragment.startActivity(targetIntent)
	}
}
