package com.cyvenor.hebe.ui.me

import android.content.Intent

internal class MeTabInviteCodeLaunch(private val fragment: MeTabFragment) : () -> Unit {

    override fun invoke() {
        val context = fragment.context
        // With no attached context an empty intent is started instead.
        val intent = if (context != null) Intent(context, InviteCodeActivity::class.java) else Intent()
        fragment.startActivity(intent)
    }
}

/** The invitation code entry of the label row, run once the real-name check passes. */
internal fun invitationCodeAction(fragment: MeTabFragment): () -> Unit = MeTabInviteCodeLaunch(fragment)
