/*
 * Base screen for search results, where each subclass builds the result fragment from the intent
 * extras and names a page type for reporting. initData places that fragment in fragment_container
 * only when the intent has extras, so an intent without extras leaves the container empty.
 * onResume reports a search_result page event every time the screen resumes.
 */
package com.cyvenor.hebe.ui.search

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ActivitySearchResultBinding
import com.cyvenor.hebe.report.event.PageEvent

abstract class SearchResultActivity : BaseActivity() {

    companion object {
        const val KEY_KEYWORD = "keyword"
        /**
         * KEY_FORM holds the string from, which UriParser sets to 1 for film and actor searches.
         */
        const val KEY_FORM = "from"
    }

    private val binding by binding(ActivitySearchResultBinding::inflate)

    override fun initView() {
        binding.titleBar.setTitleText(stringOf(R.string.search_result))
    }

    override fun initData() {
        intent?.extras?.let {
            val fragment = onCreateFragment(it)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        PageEvent().apply {
            setPageType(pageType())
            setPageName("search_result")
        }.report()
    }

    protected abstract fun onCreateFragment(extras: Bundle): Fragment

    protected abstract fun pageType(): String
}
