/*
 * Loads a URL into its web view and relays page title changes outward. initView makes the fragment
 * the web view's title listener, and initData reads the "url" argument and loads it. onTitleChange
 * forwards each title to the listener stored by setTitleChangeListener, and drops it when none is
 * stored. canGoBack and goBack expose the web view's history to the host.
 */
package com.cyvenor.hebe.ui.web

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.base.i.ITitleChangeListener
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.FragmentWebBinding
import timber.log.Timber

class WebFragment : BaseFragment(R.layout.fragment_web), ITitleChangeListener {

    private var url: String? = null

    private val binding by binding(FragmentWebBinding::bind)

    private var titleChangeListener: ITitleChangeListener? = null

    override fun initView() {
        binding.webView.setTitleChangeListener(this)
    }

    override fun initData() {
        arguments?.let {
            url = it.getString("url")
            Timber.e("::::: $url")
            // A missing url still triggers a load, of an empty string.
            binding.webView.loadUrl(url ?: "")
        }
    }

    fun canGoBack() = binding.webView.canGoBack()

    fun goBack() = binding.webView.goBack()

    fun setTitleChangeListener(listener: ITitleChangeListener) {
        titleChangeListener = listener
    }

    override fun onTitleChange(title: String) {
        titleChangeListener?.onTitleChange(title)
    }
}
