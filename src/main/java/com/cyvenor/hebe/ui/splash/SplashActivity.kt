/*
 * Runs the app's splash screen, which waits for privacy consent and then either shows a
 * time-limited ad or waits briefly before opening MainActivity. With consent already given,
 * initData asks the view model for an ad. An ad inside its time window goes into a fragment in
 * ad_container. An ad outside the window, an empty, failed or errored result, or a fragment commit
 * that throws all schedule a delayed entry on the main-thread handler. Without consent, a
 * guidelines pop decides: agreeing enters right away, and disagreeing finishes the activity.
 */
package com.cyvenor.hebe.ui.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.LICENSE_URL
import com.cyvenor.hebe.common.Privacy
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.AdBean
import com.cyvenor.hebe.databinding.ActivitySplashBinding
import com.cyvenor.hebe.report.event.AppEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.ui.scheme.SchemeChecker
import com.cyvenor.hebe.ui.web.WebActivity
import com.cyvenor.hebe.viewmodels.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {

    private val binding by binding(ActivitySplashBinding::inflate)
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Holds every delayed enter call, so clearing it in onDestroy stops a pending entry from
     * starting MainActivity after this screen is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun setStatusBarLightMode() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {}

    override fun initData() {
        binding.license.setOnClickListener {
            WebActivity.openWeb(this, LICENSE_URL, "")
        }

        binding.gradient.loadImage(R.drawable.shadow)

        // Only consented launches fetch the ad and report app_launch. First-time users must answer
        // the pop, and on agree consent is saved before Privacy.lazyInit runs.
        if (Privacy.isAgree()) {
            fetchAd()

            AppEvent().apply {
                setAction("app_launch")
            }.report()
        } else {
            GuidelinesPop.showPop(this) {
                onAgreeClicked {
                    Privacy.setAgree()
                    Privacy.lazyInit()
                    it.dismiss()
                    enter()
                }

                onDisagreeClicked {
                    it.dismiss()
                    finish()
                }
            }
        }
    }

    /**
     * Each call posts its own callback and nothing removes earlier ones, so two calls would run
     * enter twice.
     */
    fun enterWithDelay(delay: Long = 1500L) {
        handler.postDelayed({ enter() }, delay)
    }

    internal fun enter() {
        val context: Context = this
        // An eehebe link from outside (the manifest's VIEW filter) goes on as UriParser's uri does.
        val link = intent.data?.takeIf { SchemeChecker.isHebeScheme(it) }?.toString()
        // fromScheme is true if the intent carries a matching link or a true fromScheme extra, and
        // the link wins over the uri extra. For example, with no data and an extra uri of "x", uri
        // is "x" and fromScheme follows the extra.
        val params = arrayOf(
            "fromScheme" to (link != null || intent.extras?.getBoolean("fromScheme") == true),
            "uri" to (link ?: intent.extras?.getString("uri")),
        )
        val target = Intent(context, MainActivity::class.java)
        if (params.isNotEmpty()) target.withArguments(*params)
        if (context !is Activity) target.newTask()
        context.startActivity(target)
        finish()
    }

    private fun fetchAd() {
        launchAndCollect({ viewModel.ad() }) {
            onSuccess { ad ->
                if (ad != null) {
                    // Ad times are compared in seconds, so epoch millis are divided by 1000, and
                    // both window ends count as valid. For example, with startTime 100 and endTime
                    // 200, now 200 shows the ad and now 201 enters after the delay.
                    val now = System.currentTimeMillis() / 1000
                    if (now < ad.startTime || now > ad.endTime) {
                        enterWithDelay()
                        return@onSuccess
                    }
                    try {
                        // The replace commits at once and is allowed after state is saved. Any
                        // exception falls back to the delayed entry.
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.ad_container,
                                SplashAdFragment().withArguments("ad_bean" to ad)
                            )
                            .commitNowAllowingStateLoss()
                    } catch (e: Exception) {
                        enterWithDelay()
                        e.printStackTrace()
                    }
                }
            }

            onEmpty {
                enterWithDelay()
            }

            onFailed { code, msg ->
                enterWithDelay()
            }

            onError {
                enterWithDelay()
            }
        }
    }

    /**
     * Sends the ad to MainActivity under the key "ad" with no scheme parameters, then finishes
     * this screen.
     */
    fun enterWithAd(ad: AdBean?) {
        val context: Context = this
        val params = arrayOf("ad" to ad)
        val target = Intent(context, MainActivity::class.java)
        if (params.isNotEmpty()) target.withArguments(*params)
        if (context !is Activity) target.newTask()
        context.startActivity(target)
        finish()
    }

    /**
     * Set only in onResume after consent, and onPause stops the most recently started event.
     */
    private var pageEvent: PageEvent? = null

    override fun onResume() {
        super.onResume()
        if (Privacy.isAgree()) {
            // A new PageEvent is created on every resume, so each resume and pause pair reports
            // its own page view.
            val event = PageEvent().apply {
                setPageName("app_launch")
            }
            pageEvent = event
            event.pageStart()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Privacy.isAgree()) pageEvent?.pageStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
