/*
 * Shows a two-step popup for submitting a CV to a project: first a role is picked from the given
 * cast list, then an artist is picked from a paged list. A ViewPager2 holds both steps, and each
 * step is a wheel-style list inside a PageRefreshLayout. Wheel selections write castId and
 * actorId, and the bottom buttons move between the steps. From the second step, the confirm button
 * calls the view model's submitCv with projectId, castId and actorId.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.launchAndCollect2
import com.cyvenor.hebe.core.view.brvWheel.ScaleLayoutManager
import com.cyvenor.hebe.core.view.brvWheel.setupWheelModule
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.databinding.ItemSubmitCvContianerBinding
import com.cyvenor.hebe.databinding.ItemSubmitCvInfoBinding
import com.cyvenor.hebe.databinding.PopSubmitCvBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.view.popup.vm.SubmitCVViewModel
import com.cyvenor.newbee.ui.view.DragRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(BasePopup::class)
class SubmitCVPop(
    ctx: Context,
    private val projectId: Long,
    private val castList: List<CastBean>,
) : Hilt_SubmitCVPop(ctx) {

    private val binding by binding(PopSubmitCvBinding::bind)
    /**
     * The view model is obtained from the hosting activity, so the popup's context must be a
     * FragmentActivity or the cast throws. Its state, such as lastId, belongs to the activity
     * rather than to this popup instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(context as FragmentActivity).get(SubmitCVViewModel::class.java)
    }

    /**
     * Zero means not yet chosen. The artist load callback in toPage2 only fills a default cast
     * while this is still 0.
     */
    private var castId: Long = 0//角色id
    private var actorId: Long = 0//演员id

    /**
     * Outer pager adapter whose Int models are just the step indexes. Each item inflates a
     * container, and onBind branches on layoutPosition (0 for roles, 1 for artists).
     */
    private val adapter: BindingAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BindingAdapter().apply {
            addType<Int>(R.layout.item_submit_cv_contianer)
            onBind {
                val binding = getBinding<ItemSubmitCvContianerBinding>()
                val wheelModule = binding.rv.setupWheelModule()

                binding.rv.layoutManager = ScaleLayoutManager(context, 0, 1, 3)
                val adapter2 = binding.rv.setup {
                    addType<InfoBean>(R.layout.item_submit_cv_info)
                    onBind {
                        val binding = getBinding<ItemSubmitCvInfoBinding>()
                        val data = getModel<InfoBean>()
                        binding.tvName.text = data.name
                    }
                    // The position is captured once at bind time, so the wheel listener below
                    // keeps writing to the id for the page it was built on.
                    val page = layoutPosition
                    wheelModule.setOnSelectChangeListener { position ->
                        // The page whose wheel fired decides the id it writes: roles on page 0,
                        // artists on page 1 (both pages are built at once).
                        if (page == 0) {
                            castId = binding.rv.bindingAdapter.getModel<InfoBean>(position).id
                        } else {
                            actorId = binding.rv.bindingAdapter.getModel<InfoBean>(position).id
                        }
                    }
                }
                // Page 0 gets its rows straight from castList, and only the first row is marked
                // selected. Page 1 starts empty and is filled by the paged load in toPage2.
                val list: List<InfoBean> = when(layoutPosition) {
                    0 -> {
                        castList.mapIndexed { index, castBean ->
                            InfoBean(castBean.castName, castBean.id, index == 0)
                        }
                    }
                    else -> emptyList()
                }
                adapter2.models = list
                wheelModule.launch()
                when(layoutPosition) {
                    0 -> toPage1(binding.page)
                    1 -> toPage2(binding.page, binding.rv)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.vp.apply {
            // Swiping is disabled, so the step changes only through tvCancel and tvEnsure. A limit
            // of 2 keeps page 1 bound, and its artist load started, while page 0 is shown.
            isUserInputEnabled = false
            offscreenPageLimit = 2
        }
        // Swaps the title and both button labels to match the current step.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        binding.tvFloatTitle.setText(R.string.choose_role)
                        binding.tvCancel.setText(R.string.cancel)
                        binding.tvEnsure.setText(R.string.next_step)
                    }
                    1 -> {
                        binding.tvFloatTitle.setText(R.string.choose_actor)
                        binding.tvCancel.setText(R.string.pre_step)
                        binding.tvEnsure.setText(R.string.ensure_submit)
                    }
                }
            }
        })
        binding.vp.adapter = adapter
        adapter.models = listOf(0, 1)

        binding.ivClose.clickLimit { dismiss() }
        // On the first step cancel closes the popup. On the second it goes back to the role step
        // and keeps the chosen ids.
        binding.tvCancel.clickLimit {
            if (binding.vp.currentItem == 0) {
                dismiss()
            } else {
                binding.vp.currentItem = 0
            }
        }
        // Submission only happens from the artist step. The ids are sent as they stand, which can
        // be 0 if no list had items. Only success is handled here: it reports the click, shows a
        // toast and closes.
        binding.tvEnsure.clickLimit {
            if (binding.vp.currentItem == 0) {
                binding.vp.currentItem = 1
            } else {
                launchAndCollect2({ viewModel.submitCv(projectId, castId, actorId) }) {
                    onSuccess {
                        ClickEvent().setElementId("confirm_deliver").report()
                        toast(R.string.send_cv_success)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_submit_cv

    /**
     * Role rows are a fixed local list, so pulling to refresh and loading more are both switched
     * off.
     */
    private fun toPage1(page: PageRefreshLayout) {
        page.apply {
            isEnableRefresh = false
            isEnableLoadMore = false
        }
    }

    /**
     * Artists are paged: load more is on and pull-to-refresh is off. onRefresh serves both the
     * first load, started by showLoading, and each later page.
     */
    private fun toPage2(page: PageRefreshLayout, rv: DragRecyclerView) {
        page.apply {
            isEnableLoadMore = true
            isEnableRefresh = false
            onRefresh {
                // The flag is read before the request starts, so the result callback still knows
                // whether this response is the first page.
                val firstLoad = isRefreshing
                launchAndCollect2({ viewModel.artists(isRefreshing) }) {
                    onSuccess {
                        rv.stopScroll()

                        // Appends the mapped rows. The hasMore lambda tells PageRefreshLayout
                        // whether another page can be requested.
                        page.addData(it?.map {
                            InfoBean(it.actorName, it.id)
                        }){
                            it.hasMore()
                        }
                        viewModel.lastId = it.lastId()

                        // Defaults are only filled in when nothing is set yet: the first cast if
                        // none was chosen, and the first artist on the first load; an empty list
                        // or null result gives 0.
                        if (castId == 0L) castId = if (castList.isEmpty()) 0 else castList[0].id
                        if (firstLoad) actorId = if (it == null || it.isEmpty()) 0 else it[0].id
                    }
                    // The empty, failed and error outcomes each switch the page layout to its
                    // matching state view, with no retry logic here.
                    onEmpty {
                        page.toEmpty()
                    }
                    onFailed { code, msg ->
                        page.toFailed()
                    }
                    onError {
                        page.toError()
                    }
                }
            }.showLoading()
        }
    }

    /**
     * Row model for both wheels: the label shown and the id written into castId or actorId.
     * isSelected is only set for the first cast row and is not read in the binding shown.
     */
    private data class InfoBean (
        val name: String,
        val id: Long,
        var isSelected: Boolean = false
    )
}
