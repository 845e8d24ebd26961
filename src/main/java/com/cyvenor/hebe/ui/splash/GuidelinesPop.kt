/*
 * Shows a centered modal popup that loads a bundled HTML page in a WebView and passes taps on its
 * agree and disagree buttons to callbacks supplied by the caller. showPop builds the view, runs
 * the caller's block to register those callbacks, then shows it through XPopup. Outside taps and
 * the back button do not dismiss it. Links tapped in the page are routed: web addresses open in
 * WebActivity, app-scheme URIs go to UriParser, and anything else is left to the WebView.
 */
package com.cyvenor.hebe.ui.splash

import android.content.Context
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopGuidelinesBinding
import com.cyvenor.hebe.ui.scheme.SchemeChecker
import com.cyvenor.hebe.ui.scheme.UriParser
import com.cyvenor.hebe.ui.web.WebActivity
import com.cyvenor.hebe.utilities.extension.setup

class GuidelinesPop(context: Context): CenterPopupView(context) {

    companion object {
        /**
         * The block runs before show(), and the popup is returned so the caller can keep a
         * reference to dismiss it later.
         */
        fun showPop(context: Context, block: GuidelinesPop.() -> Unit): GuidelinesPop {
            return GuidelinesPop(context).apply {
                block(this)
            }.apply {
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(this)
                    .show()
            }
        }
    }

    private val binding by binding(this, PopGuidelinesBinding::bind)

    /**
     * Stays null until onAgreeClicked is called, and a tap before then does nothing.
     */
    private var agreeListener: ((GuidelinesPop) -> Unit)? = null
    fun onAgreeClicked(block: (GuidelinesPop) -> Unit) {
        agreeListener = block
    }

    private var disagreeListener: ((GuidelinesPop) -> Unit)? = null
    fun onDisagreeClicked(block: (GuidelinesPop) -> Unit) {
        disagreeListener = block
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_guidelines
    }

    override fun onCreate() {
        super.onCreate()
        binding.agree.setOnClickListener {
            agreeListener?.invoke(this)
        }
        binding.disagree.setOnClickListener {
            disagreeListener?.invoke(this)
        }
        binding.contentWrapper.setup()
        binding.contentWrapper.webChromeClient = WebChromeClient()
        binding.contentWrapper.webViewClient = object: WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Forwards to the string overload so both API levels share one routing path. A
                // null request turns into the text "null", which still goes through the checks
                // below.
                return this.shouldOverrideUrlLoading(view, request?.url.toString())
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty()) return super.shouldOverrideUrlLoading(view, url)
                // Returning true stops the WebView from loading the page itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    WebActivity.openWeb(context, url, "")
                    return true
                }
                val uri = Uri.parse(url)
                if (SchemeChecker.isHebeScheme(uri)) {
                    // The cast requires the popup's context to be a FragmentActivity, and any
                    // other context throws here.
                    UriParser.doParse(true, context as FragmentActivity, uri)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // The page loads only after the clients are set, so every link in it goes through the
        // routing above.
        binding.contentWrapper.loadUrl("file:///android_asset/guidelines.html")
    }
}
