/*
 * Hosts a WebFragment that loads a URL under a title bar. openWeb packs the url and title into
 * intent extras, and onIntentParams reads them back into fields. initView uses those fields to
 * build the fragment and set the first title. It also routes the bar's back button through the
 * page history and registers the activity to receive page titles, which then replace the bar text.
 */
package com.cyvenor.hebe.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.base.i.ITitleChangeListener
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.databinding.ActivityWebBinding

class WebActivity : BaseActivity(), ITitleChangeListener {

    companion object {

        const val KEY_URL = "_url_"

        const val KEY_TITLE = "_title_"

        fun openWeb(ctx: Context, url: String?, title: String?) {
            val intent = Intent(ctx, WebActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }
    }

    private val binding by binding(ActivityWebBinding::inflate)

    private var url: String? = null

    private var title: String? = null

    override fun initView() {
        title?.let { binding.titleBar.setTitleText(it) }
        // The argument key "url" is the one WebFragment.initData reads, not KEY_URL.
        val fragment = (WebFragment().withArguments("url" to url)) as WebFragment
        binding.titleBar.setOnBackClickListener({
            // Back first walks the web page history, and only when there is none left does it fall
            // through to normal back handling.
            if (fragment.canGoBack()) fragment.goBack()
            else onBackPressedDispatcher.onBackPressed()
        }, this)
        supportFragmentManager.beginTransaction()
            .replace(binding.webContainer.id, fragment)
            .commit()
        // commit runs asynchronously, so the listener is stored on the fragment object before its
        // view can report any title.
        fragment.setTitleChangeListener(this)
    }

    override fun onIntentParams(params: Bundle) {
        url = params.getString(KEY_URL)
        title = params.getString(KEY_TITLE)
    }

    override fun initData() {
    }

    override fun onTitleChange(title: String) {
        // Title callbacks may arrive off the main thread, so the bar is updated through
        // runOnUiThread.
        runOnUiThread { binding.titleBar.setTitleText(title) }
    }
}
