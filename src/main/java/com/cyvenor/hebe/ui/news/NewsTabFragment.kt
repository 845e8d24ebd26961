/*
 * Shows a news screen whose tabs come from the view model: initData loads a tab list, then builds
 * an indicator and a ViewPager2 adapter from it, with one channel fragment per tab. initView makes
 * the search box open the search activity and report a click. onResume styles the status bar, and
 * onVisible and onInvisible start and stop the page event held in pageEvent.
 */
package com.cyvenor.hebe.ui.news

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvenor.hebe.core.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.databinding.FragmentTabNewsBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.search.news.NewsSearchActivity
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import com.cyvenor.hebe.viewmodels.NewsTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewsTabFragment :
    Hilt_NewsTabFragment(R.layout.fragment_tab_news) {

    val binding: FragmentTabNewsBinding by binding(FragmentTabNewsBinding::bind)
    private val viewModel by viewModels<NewsTabViewModel>()
    private var pageEvent: PageEvent? = null

    companion object {

        fun newInstance() = NewsTabFragment().apply { arguments = Bundle() }

    }

    override fun initView() {

        binding.searchEntrance.setOnClickListener {

            // With no context, an empty Intent is started instead of the search activity.
            startActivity(context?.let { Intent(it, NewsSearchActivity::class.java) }
                    ?: Intent())
            ClickEvent().setElementId("search_box").report()

        }

    }

    override fun initData() {

        launchAndCollect({ viewModel.layoutTabs() }) {

            onSuccess {

                // The indicator is bound to the pager before the null check, so it is bound even
                // when the result carries no list.
                binding.indicator.bindIndicator(binding.newsViewPager)

                // A null result or null list returns early and leaves the pager without an
                // adapter.
                val tabs = it?.list ?: return@onSuccess

                ctx?.run {

                    val tabTitles = tabs.map { item -> item.title }.toTypedArray()
                    // Tapping a tab reports its title and switches to the matching page without
                    // animation.
                    binding.indicator.setup(this, tabTitles) { index ->

                        ClickEvent().setElementId("click_tab").setElementContent(tabTitles[index]).report()
                        binding.newsViewPager.setCurrentItem(index, false)

                    }
                    // The adapter is tied to this fragment, so the page fragments it creates are
                    // child fragments of this one.
                    binding.newsViewPager.adapter = object : FragmentStateAdapter(this@NewsTabFragment) {
                        override fun getItemCount() = tabTitles.size
                        override fun createFragment(position: Int): Fragment {

                            val idStr = tabs[position].jumpId
                            // ids that are not a valid number fall back to -9999
                            val id = if (TextUtils.isDigitsOnly(idStr)) idStr.toIntOrNull() ?: -9999 else -9999
                            return NewsChannelFragment.newInstance(id)

                        }

                    }

                }

            }

        }

    }

    override fun onResume() {
        super.onResume()

        ImmersionBar.with(this, false).apply {

            statusBarDarkFont(true)
            statusBarView(binding.statusBarView)
            init()

        }

    }

    override fun onVisible() {
        super.onVisible()

        // A new event is created each time the page becomes visible and kept so that onInvisible
        // stops the same one.
        PageEvent().apply { setPageName("news") }.also { pageEvent = it }.pageStart()

    }

    override fun onInvisible() {
        super.onInvisible()

        // If onInvisible runs before any onVisible, pageEvent is still null and nothing is
        // stopped.
        pageEvent?.pageStop()

    }

}
