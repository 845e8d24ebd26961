/*
 * Builds a three-page pager of CV lists from the launching intent. The toolbar shows the cast name
 * and the tab titles show the counts passed in. Each page is a CastCVFragment given the same
 * project and cast ids plus its own tab name. The indicator is bound to the pager both ways:
 * swiping moves the indicator, and tapping a title selects the page.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.adapter.fragmentAdapterOf
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.databinding.ActivityCastCvBinding
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import dagger.hilt.android.AndroidEntryPoint

/**
 * The CVs received for one cast of a project, in three tabs: unread, read and selected.
 */
@AndroidEntryPoint(BaseActivity::class)
class CastCVActivity : Hilt_CastCVActivity() {

    private val binding by binding(ActivityCastCvBinding::inflate)

    override fun initView() {
        val extras = intent.extras
        binding.tbTool.setTitleText(extras?.getString(ReceivedCVItemActivity.CAST_NAME).orEmpty())
        // A missing count shows as 0 in its title.
        val titles = arrayOf(
            "未读(${extras?.getInt("unread_num") ?: 0})",
            "已读(${extras?.getInt("read_num") ?: 0})",
            "已选(${extras?.getInt("select_num") ?: 0})"
        )
        // Each page gets the project and cast ids the fragment reads, plus its tab name.
        val pages = listOf("unread", "read", "select").map { tab ->
            CastCVFragment().withArguments(
                ReceivedCVItemActivity.PROJECT_ID to (extras?.getLong(ReceivedCVItemActivity.PROJECT_ID) ?: 0L),
                ReceivedCVItemActivity.CAST_ID to (extras?.getLong(ReceivedCVItemActivity.CAST_ID) ?: 0L),
                CastCVFragment.TAB to tab
            )
        }
        // Page order matches the title order, so title index i selects page i.
        binding.vp.adapter = fragmentAdapterOf(pages)
        binding.indicator.bindIndicator(binding.vp)
        binding.indicator.setup(this, titles) { binding.vp.currentItem = it }
    }

    override fun initData() {}
}
