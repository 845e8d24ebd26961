/*
 * Base activity that runs a fixed setup order in onCreate: intent extras first, then the
 * subclass's view and data setup, then status bar styling. Loading dialogs are routed through an
 * injected Hub.
 */
package com.cyvenor.hebe.core.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.core.R
import com.cyvenor.hebe.core.base.i.IUIView
import com.cyvenor.hebe.core.view.popup.Hub
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), IUIView {

    /**
     * Must be injected before showLoading or dismissLoading is called, otherwise lateinit access
     * throws.
     */
    @Inject
    lateinit var hub: Hub

    var isFirstLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are delivered before initView so subclasses can use them while building views; an
        // intent without extras skips this step.
        intent?.extras?.let {
            onIntentParams(it)
        }
        // Any Throwable is printed and swallowed, so the activity stays open; a failure in
        // initView also skips initData and the status bar setup.
        try {
            initView()
            initData()

            setStatusBarLightMode()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showLoading(title: String?, graceTime: Long, canClose: Boolean) {
        hub.show(this, title, graceTime, canClose)
    }

    override fun dismissLoading() {
        hub.dismiss()
    }

    /**
     * 设置状态栏为亮色模式
     */
    protected open fun setStatusBarLightMode() {
        val immersionBar = ImmersionBar.with(this, false).statusBarDarkFont(true)
        // Only layouts that contain the status_bar_view placeholder get it registered; without it,
        // just the dark font is applied.
        findViewById<View>(R.id.status_bar_view)?.apply {
            immersionBar.statusBarView(this)
        }
        immersionBar.init()
    }

    protected open fun onIntentParams(params: Bundle) {}

    /**
     * 初始化View
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()
}
