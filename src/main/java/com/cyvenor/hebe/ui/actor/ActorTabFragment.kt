/*
 * The actor tab screen, with a search entrance, a category filter popup, gender and age popups,
 * and a pager of actor channel pages. The gender and age choices are written to ActorTabViewModel,
 * shown on their buttons and broadcast as UpdateActorFilterIndexEvent. initData calls actorTagList
 * on the view model, whose tagList the category popup reads later. It then loads the tabs and
 * builds one ActorChannelFragment page per tab. Visibility callbacks start and stop a page-timing
 * event, and onResume reapplies the status bar styling.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvenor.hebe.core.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.channel.sendEvent
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchOnly
import com.cyvenor.hebe.data.event.UpdateActorFilterIndexEvent
import com.cyvenor.hebe.databinding.FragmentTabActorBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.search.actor.ActorSearchActivity
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.setup
import com.cyvenor.hebe.viewmodels.ActorTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ActorTabFragment : Hilt_ActorTabFragment(R.layout.fragment_tab_actor) {

    private val binding by binding(FragmentTabActorBinding::bind)
    private val viewModel by viewModels<ActorTabViewModel>()

    companion object {
        fun newInstance() =
            ActorTabFragment().apply {
                // An empty Bundle is set so that arguments is non-null even though no values are
                // passed.
                arguments = Bundle()
            }
    }

    override fun initView() {
        binding.apply {
            searchEntrance.setOnClickListener {
                ClickEvent().setElementId("search_box").report()
                // When the fragment has no context, an Intent with no target class is built
                // instead of one for ActorSearchActivity.
                val intent = context?.let { currentContext ->
                    Intent(currentContext, ActorSearchActivity::class.java)
                } ?: Intent()
                startActivity(intent)
            }

            actorFiltering.setOnClickListener {
                ClickEvent().setElementId("selection").report()
                //演员分类
                ActorFilterPop.showPop(requireContext(), viewModel.tagList)
            }

            //性别
            gender.setOnClickListener {
                val pop = ActorAgeAndGenderPop.showPopupWindow(
                    context = requireContext(),
                    view = it,
                    viewModel.genderFilterModels,
                    viewModel.currentGenderFilterModelIndex
                )
                // The choice is applied only when the popup is dismissed: its checkedIndex is
                // stored in the view model, the matching label is shown on the button, and the
                // index is sent with 2 as the second event argument.
                pop.onDismissListener = (object : ActorAgeAndGenderPop.OnDismissListener {
                    override fun onDismiss() {
                        pop.apply {
                            val currentGenderIndex = checkedIndex
                            viewModel.updateCurrentGenderFilter(currentGenderIndex)
                            // checkedIndex is used to index genderFilterModels, the same list
                            // passed to the popup, so it must fall within that list.
                            binding.gender.text = viewModel.genderFilterModels[currentGenderIndex].desc
                            sendEvent(UpdateActorFilterIndexEvent(currentGenderIndex, 2))
                        }
                    }
                })
            }

            //年龄
            age.setOnClickListener {
                // This follows the same flow as the gender popup but passes an extra true flag,
                // reads ageFilterModels, and sends 1 as the second event argument.
                val pop = ActorAgeAndGenderPop.showPopupWindow(
                    context = requireContext(),
                    view = it,
                    viewModel.ageFilterModels,
                    viewModel.currentAgeFilterModelIndex,
                    true
                )
                pop.onDismissListener = (object : ActorAgeAndGenderPop.OnDismissListener {
                    override fun onDismiss() {
                        pop.apply {
                            val currentAgeIndex = checkedIndex
                            viewModel.updateCurrentAgeFilter(currentAgeIndex)
                            binding.age.text = viewModel.ageFilterModels[currentAgeIndex].desc
                            sendEvent(UpdateActorFilterIndexEvent(currentAgeIndex, 1))
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume so the dark status bar font and the statusBarView spacing are
        // restored after other screens change them.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(binding.statusBarView)
            .init()
    }

    /**
     * A new PageEvent is created on every onVisible, and onInvisible stops the most recent one; if
     * the tab has never been visible, the field is null and the stop is skipped.
     */
    private var pageEvent: PageEvent? = null

    override fun onVisible() {
        super.onVisible()
        pageEvent = PageEvent().apply {
            setPageName("actor")
        }
        pageEvent?.let { it.pageStart() }
    }

    override fun onInvisible() {
        super.onInvisible()
        pageEvent?.let { it.pageStop() }
    }

    override fun initData() {
        launchOnly {
            viewModel.actorTagList()
        }

        launchAndCollect({ viewModel.layoutTabs() }) {
            onSuccess { data ->
                binding.apply {
                    // The indicator is bound to the pager before the titles are set up, so swipes
                    // and tab clicks stay in step.
                    indicator.bindIndicator(binding.actorViewPager)
                    // When data or its list is null, the pager gets no adapter and stays empty.
                    data?.list?.let { tabList ->
                        ctx?.let { context ->
                            val tabTitle = tabList.map {
                                it.title
                            }.toTypedArray()
                            // Clicking a tab reports its title and jumps to that page without a
                            // smooth scroll.
                            indicator.setup(context, tabTitle, itemClick = {
                                ClickEvent().setElementId("click_tab")
                                    .setElementContent(tabTitle[it]).report()
                                binding.actorViewPager.setCurrentItem(it, false)
                            })
                            // The page count equals the number of titles, so with 3 tabs,
                            // positions 0 to 2 map to tabList[0] to tabList[2]; this fragment
                            // hosts the pages, so they follow its lifecycle.
                            binding.actorViewPager.adapter = object :
                                FragmentStateAdapter(this@ActorTabFragment) {

                                override fun getItemCount(): Int {
                                    return tabTitle.size
                                }

                                override fun createFragment(position: Int): Fragment {
                                    // Each page receives its tab's jumpId under "layout_key".
                                    return ActorChannelFragment()
                                        .withArguments(
                                            "layout_key" to tabList[position].jumpId
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
