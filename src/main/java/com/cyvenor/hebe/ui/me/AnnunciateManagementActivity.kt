/*
 * Hosts crew recruitment management as a two-page pager of AnnunciateStatusFragment, with a title
 * indicator above it. Page 0 gets tab type 1 under the "pending" title, and page 1 gets tab type 2
 * under "published". Each resume starts a new "crew_manage" page event and the following pause
 * stops it. Pager pages and indicator titles match by position only.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.adapter.fragmentAdapterOf
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.databinding.ActivityAnnunciateManagementBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Describe：剧组征招管理
 */
@AndroidEntryPoint(BaseActivity::class)
class AnnunciateManagementActivity : Hilt_AnnunciateManagementActivity() {

    private val binding by binding(ActivityAnnunciateManagementBinding::inflate)

    companion object {
        // Index order must match the adapter list in initView, because a title click selects the
        // pager page with the same index.
        private val TABS = arrayOf(
            stringOf(R.string.pending),
            stringOf(R.string.published)
        )
    }

    private var pageEvent: PageEvent? = null
    override fun onResume() {
        super.onResume()
        // A new event is made on every resume, so each visible span is timed on its own, and
        // onPause stops the one created here.
        pageEvent = PageEvent("crew_manage").also { it.pageStart() }
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.let { it.pageStop() }
    }

    override fun initView() {
        // The status fragment reads "key_tab_type" to choose what it lists: 1 for the first tab, 2
        // for the second.
        binding.vp.adapter = fragmentAdapterOf(listOf(
                AnnunciateStatusFragment()
                    .withArguments(Pair("key_tab_type", 1)),
                AnnunciateStatusFragment()
                    .withArguments(Pair("key_tab_type", 2)),
            )
        )
        binding.indicator.bindIndicator(binding.vp)
        // The click callback gets the tapped title index, for example 1 for "published", and moves
        // the pager to that page.
        binding.indicator.setup(
            ctx = this,
            titles = TABS,
            itemClick = {
                binding.vp.currentItem = it
            }
        )
    }

    /**
     * Nothing is loaded here; the activity only builds the pager and indicator in initView.
     */
    override fun initData() {

    }
}
