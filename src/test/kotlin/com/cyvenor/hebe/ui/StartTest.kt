/*
 * Each test starts the app the way Android would, from its launcher or from a link, and follows
 * the activities it opens through AppDriver. Declining consent closes the splash. Agreeing leads
 * to the main screen with its content, and leaves later launches on the splash ad. A link lands on
 * its actor page after the main screen.
 */
package com.cyvenor.hebe.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.R
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** F: the app starts from its launcher with the privacy consent, and reaches the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchAsksConsentAndDisagreeingCloses() {
        val splash = AppDriver.launch()
        assertTrue(splash.findViewById<View>(R.id.agree).isShown)
        splash.findViewById<View>(R.id.disagree).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeingReachesTheHomeTabAndTheNextLaunchShowsTheAdInstead() {
        // Signing in beforehand does not count as consent: the splash still asks.
        AppDriver.signIn("13800000001")
        val splash = AppDriver.launch()
        splash.findViewById<View>(R.id.agree).performClick()
        AppDriver.settle(2500)
        val main = AppDriver.follow()
        assertTrue(main is MainActivity)
        AppDriver.settle(2000)
        assertTrue(AppDriver.tree(main!!), AppDriver.texts(main).any { it.contains("边关烽火") })

        val again = AppDriver.launch()
        // The safe call lets a missing agree view count as not shown.
        assertFalse(again.findViewById<View>(R.id.agree)?.isShown == true)
        // the stand-in's splash ad shows on this launch; skipping it enters the main screen
        again.findViewById<View>(R.id.countdown).performClick()
        AppDriver.settle()
        assertTrue(AppDriver.follow() is MainActivity)
    }

    @Test
    fun anOutsideLinkOpensItsPageAfterTheSplash() {
        AppDriver.signIn("13800000001")
        val app = RuntimeEnvironment.getApplication()
        // setPackage keeps the link inside this app, and resolveActivity picks the activity that
        // handles it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eehebe://actor?id=101")).setPackage(app.packageName)
        val splash = AppDriver.start(link.setComponent(link.resolveActivity(app.packageManager)))
        splash.findViewById<View>(R.id.agree).performClick()
        // The splash opens the main screen first; the actor page is started after it.
        assertTrue(AppDriver.follow() is MainActivity)
        val actor = AppDriver.follow()
        assertTrue(actor is ActorDetailActivity)
        assertTrue(AppDriver.tree(actor!!), AppDriver.texts(actor).any { it.contains("林晓") })
    }
}
