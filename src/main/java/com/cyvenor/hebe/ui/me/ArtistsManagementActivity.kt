/*
 * Hosts artist management as two ArtistsStatusFragment pages in a pager tied to a title indicator.
 * The first page gets tab type 1 and the "pending" title, and the second gets tab type 2 and
 * "published". Analytics time each visible span with a "actor_manage" page event, which is started
 * in onResume and stopped in onPause. Titles and pages line up only by list position.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.adapter.fragmentAdapterOf
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.databinding.ActivityArtistsManagementBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Describe：艺人管理
 */
@AndroidEntryPoint(BaseActivity::class)
class ArtistsManagementActivity : Hilt_ArtistsManagementActivity() {
    private val binding by binding(ActivityArtistsManagementBinding::inflate)
    companion object {
        // Public, unlike the crew screen's copy. The order must stay in step with the fragment
        // list built in initView.
        val TABS = arrayOf(
            stringOf(R.string.pending),
            stringOf(R.string.published)
        )
    }

    private var pageEvent: PageEvent? = null
    override fun onResume() {
        super.onResume()
        // Replaces any earlier event, so the event stopped on pause is always the one started on
        // the latest resume.
        pageEvent = PageEvent("actor_manage").also { it.pageStart() }
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.let { it.pageStop() }
    }

    override fun initView() {
        // Tab type 1 is the first page and tab type 2 is the second; each fragment reads it from
        // "key_tab_type".
        binding.vp.adapter = fragmentAdapterOf(listOf(
                ArtistsStatusFragment()
                    .withArguments("key_tab_type" to 1),
                ArtistsStatusFragment()
                    .withArguments("key_tab_type" to 2),
            )
        )
        binding.indicator.bindIndicator(binding.vp)
        // Tapping title index 0 or 1 sets the pager to that same page index.
        binding.indicator.setup(
            ctx = this,
            titles = TABS,
            itemClick = {
                binding.vp.currentItem = it
            }
        )
    }
    override fun initData() {

    }
}
