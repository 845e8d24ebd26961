package com.cyvenor.hebe.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.ui.scheme.UriParser

class HebeWebViewClient(private val context: Context) : WebViewClient() {

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    (view as? HebeWebView)?.pageUrl = url
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    val url = request?.url.toString()
    when {
      url.startsWith("http://") || url.startsWith("https://") -> {
        return false
      }
      url.startsWith("eehebe") -> {
        UriParser.doParse(true, context as FragmentActivity, Uri.parse(url))
        return true
      }
      else -> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return if (context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
          context.startActivity(intent)
          true

        } else {
          toast(context.getString(R.string.unknown_app))
          true
        }
      }
    }
  }
}
