package com.cyvenor.hebe.ui.me

import android.content.Intent

internal class MeTabAnnunciateLaunch(private val fragment: MeTabFragment) : () -> Unit {

    override fun invoke() {
        val context = fragment.context
        // With no attached context an empty intent is started instead.
        val intent = if (context != null) Intent(context, AnnunciateManagementActivity::class.java) else Intent()
        fragment.startActivity(intent)
    }
}

/** The annunciate management entry of the label row, run once the real-name check passes. */
internal fun annunciateManagementAction(fragment: MeTabFragment): () -> Unit = MeTabAnnunciateLaunch(fragment)
