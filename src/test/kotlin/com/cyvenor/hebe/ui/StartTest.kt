package com.cyvenor.hebe.ui

import android.view.View
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.R
import com.cyvenor.hebe.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        AppDriver.signIn("13800000001")
        val splash = AppDriver.launch()
        splash.findViewById<View>(R.id.agree).performClick()
        AppDriver.settle(2500)
        val main = AppDriver.follow()
        assertTrue(main is MainActivity)
        AppDriver.settle(2000)
        assertTrue(AppDriver.tree(main!!), AppDriver.texts(main).any { it.contains("边关烽火") })

        val again = AppDriver.launch()
        assertFalse(again.findViewById<View>(R.id.agree)?.isShown == true)
        // the stand-in's splash ad shows on this launch; skipping it enters the main screen
        again.findViewById<View>(R.id.countdown).performClick()
        AppDriver.settle()
        assertTrue(AppDriver.follow() is MainActivity)
    }
}
