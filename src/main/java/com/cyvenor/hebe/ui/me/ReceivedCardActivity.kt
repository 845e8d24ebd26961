/*
 * Shows a paged list of received cards, each with the sender's details, a message worded for
 * producers or brokers, and an overdue flag. Data flows from binding.page's onRefresh, which asks
 * the view model for one page and appends it. Outcomes go to list, empty, failed or error states.
 * Non-producers can agree to or refuse each card. On success the item's opStatus is changed
 * locally and only its control row is rebound through a "bottom" payload. A page event is started
 * on each resume and stopped on pause.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import androidx.activity.viewModels
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.stringArrayOf
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadCircleImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.CardBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.databinding.ActivityReceivedCardBinding
import com.cyvenor.hebe.databinding.ItemReceivedCardBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.ReceivedCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * 收到的名片
 */
@AndroidEntryPoint(BaseActivity::class)
class ReceivedCardActivity : Hilt_ReceivedCardActivity() {

    private var pageEvent: PageEvent? = null
    private val binding by binding(ActivityReceivedCardBinding::inflate)
    private val viewModel by viewModels<ReceivedCardViewModel>()
    /**
     * Read once, on first use, so a later change to UserInfoManager.isProducer does not reach this
     * screen. NONE adds no locking, so it must only be read from one thread, as the bind callbacks
     * here are.
     */
    private val isProducer by lazy(LazyThreadSafetyMode.NONE) { UserInfoManager.isProducer }

    override fun initView() {
        binding.rv.divider {
            setDivider(8, true)
        }.setup {
            addType<CardBean>(R.layout.item_received_card)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                // Footer rows carry a NoMoreFooter, not a CardBean, so they must leave before
                // getModel<CardBean>() is called.
                if (this.itemViewType == R.layout.item_no_more_footer) return@onBind
                val item = getModel<CardBean>()
                val binding: ItemReceivedCardBinding = getBinding()
                binding.run {
                    tvDate.text = item.createTime
                    ivAvatar.loadCircleImage(item.avatar)
                    tvName.text = item.userName
                    tvPhone.text = item.mobile
                    tvCompany.text = item.companyName
                    tvMessage.text = if (isProducer) {
                        stringArrayOf(R.array.receive_card_producer_message).let {
                            // Needs at least two strings in the array. The text is the first
                            // string, then the actor name padded with spaces and coloured, then
                            // the second string.
                            it[0].addSpan(" ${item.actorName} ", ColorSpan(colorOf(R.color.black_232830))).addSpan(it[1])
                        }
                    } else {
                        stringArrayOf(R.array.receive_card_broker_message).let {
                            it[0].addSpan(" ${item.actorName} ", ColorSpan(colorOf(R.color.black_232830))).addSpan(it[1])
                        }
                    }
                    // Only non-producers get the agree/refuse control. paddingStatus still runs
                    // for producers on the hidden view.
                    covControl.visibility = if (isProducer) View.GONE else View.VISIBLE
                    covControl.paddingStatus(item.opStatus)
                    covControl.operates { agree ->
                        if (agree) {
                            ClickEvent().setElementId("exchange_card").report()
                            launchWithLoadingAndCollect({ viewModel.agreeNameCard(item.id) }) {
                                onSuccess {
                                    // The status is set locally rather than reloaded. Agreeing
                                    // sets 1 and refusing sets 2, and paddingStatus then draws the
                                    // control for that value.
                                    item.opStatus = 1
                                    // The "bottom" payload sends this change to onPayload instead
                                    // of a full onBind, so only the control row is redrawn.
                                    // layoutPosition is read when the request succeeds, not when
                                    // the button is tapped.
                                    notifyItemChanged(layoutPosition, "bottom")
                                    toast(R.string.exchanged_card)
                                }
                            }
                        } else {
                            ClickEvent().setElementId("rejection").report()
                            launchWithLoadingAndCollect({ viewModel.refuseNameCard(item.id) }) {
                                onSuccess {
                                    item.opStatus = 2
                                    notifyItemChanged(layoutPosition, "bottom")
                                    toast(R.string.rejected_card)
                                }
                            }
                        }
                    }
                    if (item.isOverdue) { // 显示已过期标签
                        ivOverdueFlag.visibility = View.VISIBLE
                        ivOverdueFlag.setImageResource(if (isProducer) R.drawable.card_overdue_flag_producer else R.drawable.card_overdue_flag_broker)
                    } else ivOverdueFlag.visibility = View.GONE
                }
            }
            onPayload {
                // Only the first payload is checked. Any other payload leaves the row unchanged,
                // because this callback replaces a full rebind.
                if (it[0] != "bottom") return@onPayload
                val item = getModel<CardBean>()
                val binding: ItemReceivedCardBinding = getBinding()
                binding.covControl.paddingStatus(item.opStatus)
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            launchAndCollect({ viewModel.receivedCard(isRefreshing) }) {
                onSuccess {
                    // Only the first page records the newest card id. A null list gives 0.
                    if (1 == index) UserInfoManager.newestCardId = it?.first()?.id ?: 0L
                    // hasMore on the returned page decides whether the list may load further
                    // pages.
                    addData(it) { it.hasMore() }
                    binding.rv.bindingAdapter.clearFooter(true)
                    // The last id of this page is kept in the view model, as the cursor for the
                    // next receivedCard call. The isRefreshing flag passed in tells that call
                    // whether to start over.
                    viewModel.lastId = it.lastId()
                }
                onEmpty {
                    toEmpty(StateTag(stringOf(R.string.no_card_tip)), adapter = binding.rv.bindingAdapter)
                }
                onFailed { _, _ ->
                    toFailed()
                }
                onError {
                    toError()
                }
            }
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // A new PageEvent is made on every resume and replaces the previous one, so onPause always
        // stops the most recent event.
        PageEvent("received_card").let {
            pageEvent = it
            it.pageStart()
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call covers a pause that comes before any resume has set pageEvent.
        pageEvent?.let { it.pageStop() }
    }

}
