/*
 * Shows two collection tabs in a pager, one fragment per tab. The tab indicator is bound to the
 * pager, and tapping a tab sets the pager's page. Page-view reporting starts on each resume and
 * stops on pause.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.adapter.fragmentAdapterOf
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ActivityMyCollectionBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MyCollectionActivity : Hilt_MyCollectionActivity() {
    private val binding: ActivityMyCollectionBinding by binding(ActivityMyCollectionBinding::inflate)
    private var pageEvent: PageEvent? = null

    override fun initView() {
       binding.vp.adapter =  fragmentAdapterOf(listOf<BaseFragment>(CollectAnnunciateFragment(), CollectArtistFragment()))

        binding.indicator.bindIndicator(binding.vp)
        // TABS lists titles in the same order as the fragment list, so the tapped index is the
        // pager page to show.
        binding.indicator.setup(this, TABS) {
            binding.vp.currentItem = it
        }
    }

    override fun onResume() {
        super.onResume()

        // A new event is made on every resume, so each visible stretch is reported on its own;
        // onPause stops the latest one.
        pageEvent = PageEvent("my_collection")
        pageEvent?.pageStart()
    }

    override fun onPause() {
        super.onPause()

        pageEvent?.pageStop()
    }

    override fun initData() {
    }

    companion object {
        val TABS = arrayOf(
            stringOf(R.string.annunciate),
            stringOf(R.string.artist)
        )
    }
}
