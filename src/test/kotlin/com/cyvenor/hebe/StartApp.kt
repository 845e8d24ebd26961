/*
 * Walks the app from its launcher through at most three screens: each pass waits for work to
 * settle, records the current activity, taps a visible agree button, and moves on to whatever
 * activity AppDriver.follow reports, stopping early when that is null.
 */
package com.cyvenor.hebe

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): the backend stand-in starts, the app is
 * created from the manifest and its launcher activity launched; each screen reached is written to
 * target/start as a view tree (.txt) and a picture (.png), tapping "agree" when the consent shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The start.dir system property can redirect the output; the default path is relative to
        // the working directory.
        val out = File(System.getProperty("start.dir", "target/start"))
        var activity: Activity? = AppDriver.launch()
        var step = 1
        while (activity != null && step <= 3) {
            AppDriver.settle(3000)
            // For example, step 2 on an activity class Foo writes 2-Foo.txt and 2-Foo.png.
            val name = "$step-${activity.javaClass.simpleName}"
            File(out, "$name.txt").apply { parentFile.mkdirs() }.writeText(AppDriver.tree(activity))
            AppDriver.screenshot(activity, File(out, "$name.png"))
            println("== $name\n" + AppDriver.tree(activity))
            activity.findViewById<android.view.View>(R.id.agree)?.takeIf { it.isShown }?.performClick()
            AppDriver.settle()
            activity = AppDriver.follow()
            step++
        }
        println("screens written to ${out.absolutePath}")
    }
}
