/*
 * Shows a URL in a web view inside a bottom popup with a shadowed background. showPop sets url on
 * a new WebPop before handing it to XPopup, and a null context does nothing. onCreate loads the
 * page once the layout exists, and dismissal destroys the popup.
 */
package com.cyvenor.hebe.ui.web

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopWebBinding

class WebPop(context: Context) : BottomPopupView(context) {

    companion object {

        fun showPop(context: Context?, url: String) {
            if (context == null) return
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(WebPop(context).apply { this.url = url })
                .show()
        }
    }

    private var url: String? = null

    private val binding by binding(PopWebBinding::bind)

    override fun getImplLayoutId() = R.layout.pop_web

    override fun onCreate() {
        super.onCreate()
        // url is set in showPop before show(), so it is present here, and a popup created without
        // one loads nothing.
        url?.let { binding.webView.loadUrl(it) }
    }
}
