/*
 * Displays one news item in a web view, taking its URL, id, title, description and share flag from
 * intent extras. initView wires the share and back controls and switches to the opaque title bar,
 * and initData then loads the URL. Each resume creates and starts a page event carrying the URL
 * and id, and the following pause stops it.
 */
package com.cyvenor.hebe.ui.news

import android.view.View
import androidx.core.view.isVisible
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.SharedLinks
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ActivityNewsDetailBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.view.popup.SharePop
import kotlin.LazyThreadSafetyMode

class NewsDetailActivity : BaseActivity() {

    companion object {

        const val KEY_URL = "key_url"
        const val KEY_NEWS_ID = "key_ID"
        const val KEY_NEWS_TITLE = "key_title"
        const val KEY_NEWS_DESC = "key_desc"
        const val KEY_NEWS_SHARE = "key_share"

    }

    private var pageEvent: PageEvent? = null

    private val binding: ActivityNewsDetailBinding by binding(ActivityNewsDetailBinding::inflate)

    private val url: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(KEY_URL) }

    /**
     * Defaults to 0 when the extra is absent, and that value then reaches the share link and page
     * event as "0".
     */
    internal val newsId: Long by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra(KEY_NEWS_ID, 0) }

    internal val newsTitle: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(KEY_NEWS_TITLE) ?: "" }

    internal val newsDesc: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(KEY_NEWS_DESC) ?: "" }

    private val canShare: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra(KEY_NEWS_SHARE, false) }

    override fun initView() {
        // Both share buttons stay hidden unless the intent sets the share flag to true.
        binding.share.isVisible = canShare
        binding.shareTransparent.isVisible = canShare
        binding.share.setOnClickListener {
            customPop {
                SharePop(
                    this,
                    SharedLinks.news(newsId.toString()),
                    newsTitle,
                    "${newsDesc}发布"
                )
            }
        }
        // The transparent share button delegates to the opaque one, so both run the same share
        // handler.
        binding.shareTransparent.setOnClickListener {
            binding.share.performClick()
        }
        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.backTransparent.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // INVISIBLE hides the transparent bar while keeping its layout space.
        binding.titleBarTransparent.visibility = View.INVISIBLE
        binding.titleBar.visibility = View.VISIBLE
        binding.title.text = stringOf(R.string.news_detail)
    }

    override fun initData() {
        // A missing URL extra becomes the text "null" here, because toString on a null reference
        // yields that string.
        binding.webView.loadUrl(url.toString())
    }

    override fun onResume() {
        super.onResume()
        pageEvent = PageEvent().apply {
            this.setPageName("news_detail")
            this.setUrl(this@NewsDetailActivity.url.toString())
            this.setNewsId(this@NewsDetailActivity.newsId.toString())
        }.also(PageEvent::pageStart)
    }

    override fun onPause() {
        super.onPause()
        // Stops the event started by the latest onResume, since each resume replaces the reference
        // with a new event.
        pageEvent?.let(PageEvent::pageStop)
    }

    override fun setStatusBarLightMode() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
    }
}
