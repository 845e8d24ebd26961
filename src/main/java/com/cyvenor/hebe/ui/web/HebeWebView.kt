package com.cyvenor.hebe.ui.web

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.cyvenor.hebe.common.H5_DOMAIN
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.base.i.ITitleChangeListener
import com.cyvenor.hebe.core.utilities.AppInfo
import com.cyvenor.hebe.core.utilities.MoshiUtil.toJson
import com.cyvenor.hebe.data.SysInfoBean
import com.cyvenor.hebe.data.VerifySmsCodeResp
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.ui.scheme.UriParser
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utils.ChannelReaderWrapper
import com.cyvenor.hebe.view.popup.SharePop

class HebeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

  private var titleChangeListener: ITitleChangeListener? = null

  /** The page being shown, set by HebeWebViewClient; the bridge runs off the UI thread. */
  @Volatile
  var pageUrl: String? = null

  fun getUserAgent(): String {
    return WebSettings.getDefaultUserAgent(app) + ";Hebe;" + AppInfo.getVersionName()
  }

  init {
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    with(settings) {
      userAgentString = this@HebeWebView.getUserAgent()
      textZoom = 100 //防止系统字体设置过大

      domStorageEnabled = true//设置可以使用localStorage
      javaScriptEnabled = true// 设置支持js脚本
      pluginState = WebSettings.PluginState.ON // 开启插件
      allowFileAccess = false
      mediaPlaybackRequiresUserGesture = false
      cacheMode = WebSettings.LOAD_DEFAULT
      loadsImagesAutomatically = true
      mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
      useWideViewPort = true // 设置此属性，可任意比例缩放
      loadWithOverviewMode = true
    }
    webChromeClient = object : WebChromeClient() {
      override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
      }
    }
    webViewClient = HebeWebViewClient(context)
    addJavascriptInterface(this, "WebViewJavascriptBridge")
  }


  fun setTitleChangeListener(listener: ITitleChangeListener) {
    titleChangeListener = listener
  }

  @JavascriptInterface
  fun jumpPage(url: String) {
    UriParser.doParse(true, context as FragmentActivity, Uri.parse(url))
  }


  @JavascriptInterface
  fun setTitle(title: String) {
    titleChangeListener?.onTitleChange(title)
  }


  @JavascriptInterface
  fun doShare(title: String, desc: String, link: String) {
    post {
      context.customPop {
        SharePop(this, link, title, desc)
      }
    }
  }

  @JavascriptInterface
  fun doLogin() {
    SignInActivity.startNewTask()
  }

  @JavascriptInterface
  fun getUserInfo(): String {
    return if (UserInfoManager.isLogged && pageUrl?.startsWith(H5_DOMAIN) == true) {
      toJson(VerifySmsCodeResp(
        UserInfoManager.token!!, UserInfoManager.userInfo!!, null
      ))
    } else {
      "{}"
    }
  }

  @JavascriptInterface
  fun getSysInfo(): String {
    return toJson(SysInfoBean(
      "Android ${Build.VERSION.RELEASE}",
      AppInfo.getVersionName(),
      ChannelReaderWrapper.getChannel()
    ))

  }

}
