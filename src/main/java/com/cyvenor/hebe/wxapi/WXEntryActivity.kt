/*
 * Passes every result intent, from the first launch or a later delivery, on to
 * SocialDisposerActivity and finishes itself each time.
 */
package com.cyvenor.hebe.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyvenor.engine.activity.SocialDisposerActivity

/**
 * WeChat delivers its login/share results to <applicationId>.wxapi.WXEntryActivity. The extras
 * are handed on to the SocialDisposerActivity still waiting for them, which passes them to the
 * authorizer or sharer that sent the request.
 */
class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forward(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored launch intent so later getIntent calls return this newest result
        // rather than the first one.
        setIntent(intent)
        forward(intent)
    }

    private fun forward(data: Intent?) {
        // CLEAR_TOP + SINGLE_TOP reaches the existing disposer through onNewIntent.
        startActivity(Intent(this, SocialDisposerActivity::class.java).apply {
            // A null intent, or one without extras, still starts the disposer, only with no extras
            // added.
            data?.extras?.let { putExtras(it) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        finish()
    }
}
