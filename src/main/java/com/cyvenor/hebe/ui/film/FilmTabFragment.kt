/*
 * Shows the film tab: a pager of film channels with a linked tab indicator built from film types
 * fetched on start, plus a search entry and a filter popup. initData launches two requests, for
 * types (with a loading state and a 500 ms delay) and for subjects. Each result is stored on the
 * view model and passed to NetSourceConfig, and the filter popup reads those same lists when
 * clicked. Page-view reporting starts in onVisible and stops in onInvisible through the shared
 * pageEvent field.
 */
package com.cyvenor.hebe.ui.film

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.cyvenor.hebe.core.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.FragmentTabFilmBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.search.film.FilmSearchActivity
import com.cyvenor.hebe.utilities.NetSourceConfig
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import com.cyvenor.hebe.viewmodels.FilmTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FilmTabFragment : Hilt_FilmTabFragment(R.layout.fragment_tab_film) {

    companion object {
        fun newInstance() = FilmTabFragment()
    }

    private val binding by binding(FragmentTabFilmBinding::bind)
    private val viewModel by viewModels<FilmTabViewModel>()

    /**
     * Holds the event begun in onVisible so onInvisible stops that same instance; it stays null
     * until the first onVisible, and then onInvisible reports nothing.
     */
    private var pageEvent: PageEvent? = null

    override fun initView() {
        binding.searchEntrance.setOnClickListener {
            ClickEvent().setElementId("search_box").report()
            startActivity(if (context != null) Intent(context, FilmSearchActivity::class.java) else Intent())
        }
        binding.filmFiltering.setOnClickListener {
            ClickEvent().setElementId("selection").report()
            context?.let {
                // Passes whatever the lists hold at click time, so it reflects only the requests
                // that have already finished.
                FilmFilterPop.showPop(
                    it, viewModel.filmTypeList,
                    viewModel.filmSubjectList
                )
            }
        }
    }

    override fun initData() {
        // The network error layout follows only this request; the subject request below has no
        // error handler, so its failure leaves the screen unchanged.
        launchWithLoadingAndCollect(
            { viewModel.filmType() },
            delayMillis = 500
        ) {
            onSuccess {
                viewModel.filmTypeList = it?.toMutableList()
                NetSourceConfig.configFilmType(viewModel.filmTypeList)
                setupIndicator(it)
                binding.networkErrorLayout.root.visibility = View.GONE
            }
            onError {
                binding.networkErrorLayout.root.visibility = View.VISIBLE
            }
        }
        launchAndCollect({
            viewModel.filmSubject()
        }) {
            onSuccess {
                viewModel.filmSubjectList = it?.toMutableList()
                NetSourceConfig.configFilmSubject(viewModel.filmSubjectList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume to keep dark status bar text, with statusBarView standing in
        // for the status bar area.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(binding.statusBarView)
            .init()
    }

    override fun onVisible() {
        super.onVisible()
        // A fresh event is made on each visibility, so every visit is reported as its own page
        // session.
        val event = PageEvent()
        event.setPageName("crew")
        pageEvent = event
        event.pageStart()
    }

    override fun onInvisible() {
        super.onInvisible()
        pageEvent?.let {
            it.pageStop()
        }
    }

    fun setupIndicator(types: List<TypeOptionBean>?) {
        // A null or empty list leaves the current pager and indicator as they are, so no tab bar
        // with only the prepended channel is built.
        if (types.isNullOrEmpty()) return
        // The copy keeps the caller's list unchanged, so three server types become four tabs here,
        // with the added channel at index 0 and id -1.
        val optionList = types.toMutableList()
        // Prepend the "latest" channel in front of the server-provided types
        optionList.add(0, TypeOptionBean("最新", -1, true))
        binding.filmChannelContainer.adapter = FilmChannelAdapter(this@FilmTabFragment).apply {
            this.dataset = optionList
            dataset?.let { notifyItemRangeChanged(0, it.size) }
        }

        binding.filmChannelIndicator.bindIndicator(binding.filmChannelContainer)
        // Tab titles come from the same optionList as the adapter, so tab i matches page i, and
        // clicking tab i jumps to page i without animation.
        binding.filmChannelIndicator.setup(ctx!!, optionList.map { it.optionText }.toTypedArray(),
            -1,
            block = {
                it.isFollowTouch = false
            },
            itemClick = {
                binding.filmChannelContainer.setCurrentItem(it, false)
            })
    }
}
