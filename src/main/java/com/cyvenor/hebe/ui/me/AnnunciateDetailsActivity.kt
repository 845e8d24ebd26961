/*
 * Shows one announcement, looked up by the id in the launching intent. On start, initData loads
 * the collected state, then starts the first details load through the page's refresh listener. A
 * successful load runs paddingData, which fills the header, builds a three-page pager with titles
 * and stores the bean and cast list in the view model. The share and send buttons read that stored
 * state, so they only do something once details have loaded. Modify, submit, collect and share are
 * wired in initView, and page-view reporting runs from onResume to onPause.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.SharedLinks
import com.cyvenor.hebe.common.anno.transAnnunciateStatus
import com.cyvenor.hebe.core.adapter.fragmentAdapterOf
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.channel.sendTag
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.load
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.net.parse
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchFlow
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.data.DramaType
import com.cyvenor.hebe.data.FilmType
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.databinding.ActivityAnnunciateDetailsBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.setup
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.view.popup.NoCastTipPop
import com.cyvenor.hebe.view.popup.SharePop
import com.cyvenor.hebe.view.popup.SubmitCVPop
import com.cyvenor.hebe.view.popup.getToTitle
import com.cyvenor.hebe.view.popup.toDesc
import com.cyvenor.hebe.viewmodels.AnnunciateDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class AnnunciateDetailsActivity : Hilt_AnnunciateDetailsActivity() {
    /**
     * Holds detailsBean and castList, which paddingData writes and the share and send handlers
     * read.
     */
    private val viewModel: AnnunciateDetailsViewModel by viewModels()
    private val binding by binding(ActivityAnnunciateDetailsBinding::inflate)
    /**
     * A new event is built on each resume and stopped on pause, so each visible stretch is
     * reported separately.
     */
    private var pageEvent: PageEvent? = null


    companion object {
        const val KEY_ID = "key_id"
        const val KEY_IS_PREVIEW = "key_is_preview"
        const val KEY_ITEM_DATA = "key_item_data"


        //是否需要后台审核开关
        const val KEY_IS_NEED_AUDIT = "key_is_need_audit"

        //侧角色
        const val KEY_SIDE_GENRE = "key_side_genre"
    }

    /**
     * Intent extras are read lazily on first use; a missing id becomes 0 and a missing side genre
     * becomes 2.
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra(KEY_ID, 0) }
    private val isPreview by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra(KEY_IS_PREVIEW, false) }
    private val isNeedAudit by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra(KEY_IS_NEED_AUDIT, false) }
    private val sideGenre by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra(KEY_SIDE_GENRE, 2) }

    override fun initView() {
        binding.tvTitle.text =  stringOf(if (isPreview)  R.string.annunciate_details_preview else R.string.annunciate_details)
        // The icon's selected flag is the current collected state, so the request asks for its
        // opposite: a selected icon sends false.
        binding.ivCollect.clickLimit {
            lifecycleScope.launch {
                launchFlow({
                    viewModel.collect(!it.isSelected, id)
                }, {
                    // The button stays disabled and loading is shown from the flow's start until
                    // it completes, so repeated taps cannot send overlapping requests.
                    it.isEnabled = false
                    showLoading(null, 2000L, true)
                }, {
                    it.isEnabled = true
                    dismissLoading()
                }).collect {
                    it.parse {
                        // On success the state is flipped from the icon's own flag; the response
                        // body is not read.
                        onSuccess { toggleCollectState(!binding.ivCollect.isSelected) }
                        onFailed { code, message -> toast(message) }
                    }
                }
            }
        }
        // Producers never see the send button, and they see the audit panel only when the intent
        // asked for audit. For other users, clAudit visibility is left as laid out.
        if (UserInfoManager.isProducer) {
            binding.tvSend.visibility = View.GONE
            binding.clAudit.visibility = if (isNeedAudit) View.VISIBLE else View.GONE
        } else {
            binding.tvSend.visibility = View.VISIBLE
        }
        binding.tvSend.clickLimit {
            ClickEvent().setElementId("deliver_resume").report()
            // castList is only set by paddingData, so it reflects the last successful details
            // load. With roles present, artists() decides the popup: success opens SubmitCVPop
            // with this id and the roles, empty opens NoCastTipPop, and other outcomes have no
            // handler here.
            if (viewModel.castList.isEmpty()) {
                toast("没有发现招募角色")
            } else {
                launchWithLoadingAndCollect({ viewModel.artists() }) {
                    onSuccess {
                        customPop { SubmitCVPop(this, id, viewModel.castList) }
                    }
                    onEmpty {
                        customPop { NoCastTipPop(this@AnnunciateDetailsActivity) }
                    }
                }
            }
        }
        //修改通告
        binding.tvModify.clickLimit {
            // The edit screen gets this id under "key_annunciate_bean", and this screen finishes
            // so the editor replaces it.
            val intent = Intent(this@AnnunciateDetailsActivity, PublishAnnunciateActivity::class.java)
            intent.withArguments("key_annunciate_bean" to id)
            startActivity(intent)
            finish()
        }
        binding.tvSubmit.clickLimit {
            launchWithLoadingAndCollect({ viewModel.submit(id) }) {
                onSuccess {
                    // The tag is sent before finishing, so listeners are notified while this
                    // screen still exists.
                    sendTag("tag_finish_push_annunciate")
                    finish()
                }
            }
        }
        // Sharing is offered only outside preview mode.
        binding.ivShare.visibility = if (!isPreview) View.VISIBLE else View.GONE
        binding.ivShare.clickLimit {
            // 分享
            viewModel.detailsBean?.run {
                customPop {
                    SharePop(
                        this,
                        SharedLinks.annunciate(id.toString()),
                        dramaName.getToTitle(),//分享页面标题
                        toDesc(productCompany, shareStartTime)
                    )
                }
            }
        }
    }

    override fun initData() {
        // The collected state loads once per start, and a null result counts as not collected.
        launchAndCollect({ viewModel.collectState(id) }, {
            onSuccess { toggleCollectState(it ?: false) }
        })
        binding.page.onRefresh {
            // Each refresh reloads details; the trailing refresh() call makes the first load
            // happen right away. A success with a null body still switches to content without
            // filling any views. A failure shows the failed state, tagged with the server message
            // when there is one.
            launchAndCollect({ viewModel.details(this@AnnunciateDetailsActivity.id, isPreview) }) {
                onSuccess {
                    it?.run { paddingData(this) }
                    showContent()
                }
                onEmpty { toEmpty() }
                onFailed { code, message -> toFailed(tag = message?.let { StateTag(it) }) }
                onError { toError() }
            }
        }.refresh()
    }

    /**
     * detailsBean is stored before the views are built, and the cast list for the send button
     * comes from recruitmentItem.
     */
    private fun paddingData(bean: AnnunciateDetailsBean) {
        viewModel.detailsBean = bean
        initHeader(bean)
        initVp(bean)
        viewModel.castList = bean.recruitmentItem.castList
    }

    /**
     * The three fragments each receive their own section under KEY_ITEM_DATA, in the same order as
     * the indicator titles below.
     */
    private fun initVp(bean: AnnunciateDetailsBean) {
        binding.vp.run {
            adapter = fragmentAdapterOf(
                listOf(
                    AnnunciateItemFragment().withArguments(KEY_ITEM_DATA to bean.detailsItem),
                    RecruitmentItemFragment().withArguments(KEY_ITEM_DATA to bean.recruitmentItem),
                    CastingItemFragment().withArguments(KEY_ITEM_DATA to bean.castingItem)
                )
            )
        }
        // Tapping a title moves the pager to that index. The recruit title count uses
        // bean.castList, not the recruitmentItem list the send button checks: a null list shows
        // "(0)".
        binding.indicator.run {
            bindIndicator(binding.vp)
            setup(
                this@AnnunciateDetailsActivity,
                arrayOf(
                    stringOf(R.string.details),
                    stringOf(R.string.role_recruit) + "(${bean.castList?.size ?: 0})",
                    stringOf(R.string.pick_team)
                ),
                getDp(24)
            ) { binding.vp.currentItem = it }
        }

    }

    /**
     * Each optional text field hides its view when null or empty, and otherwise adds a Chinese
     * label prefix.
     */
    private fun initHeader(bean: AnnunciateDetailsBean) {
        binding.tvName.visibility = if (bean.dramaName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvName.text = bean.dramaName
        if (bean.productCompany.isNullOrEmpty()) binding.tvCompany.visibility = View.GONE else {
            binding.tvCompany.visibility = View.VISIBLE
            binding.tvCompany.text = "制作公司：" + bean.productCompany
        }
        if (bean.publishCompany.isNullOrEmpty()) binding.publishCompany.visibility = View.GONE else {
            binding.publishCompany.visibility = View.VISIBLE
            binding.publishCompany.text = "出品公司：" + bean.publishCompany
        }
        if (bean.recruitDeadline.isNullOrEmpty()) { binding.tvDeadline.visibility = View.GONE } else {
            binding.tvDeadline.visibility = View.VISIBLE
            binding.tvDeadline.text = "截止时间：" + bean.recruitDeadline
        }
        binding.tvTag.text = FilmType.getString(bean.dramaSubject)
        // With no address the line is just the start time; with startTime "A" and filmAddr "B" it
        // reads "A  |  B".
        binding.tvTimeLocation.text =
            if (bean.filmAddr.isNullOrEmpty()) bean.startTime else bean.startTime + "  |  " + bean.filmAddr

        // A period of zero or less hides the row; 7 becomes "拍摄周期：7天".
        if (bean.filmPeriod <=0){
            binding.tvPeriod.visibility = View.GONE
        }else{
            binding.tvPeriod.visibility = View.VISIBLE
            val cycle = ""+bean.filmPeriod+ "天"
            binding.tvPeriod.text = "拍摄周期："+cycle

        }

        // The status badge depends on the side genre from the intent plus the bean's audit,
        // recruit and publish statuses.
        binding.ivStatus.setImageResource(
            transAnnunciateStatus(
                sideGenre,
                bean.auditStatus,
                bean.recruitStatus,
                bean.publishStatus
            )
        )
        binding.ivCover.loadRoundCornerImage(bean.cover, getDp(4))
        binding.ivType.setImageResource(DramaType.getTypeResId(bean.dramaType))
    }


    /**
     * The selected flag and the icon are kept in step, because the collect click handler reads
     * isSelected as the current state.
     */
    private fun toggleCollectState(isCollect: Boolean) {
        binding.ivCollect.isSelected = isCollect
        binding.ivCollect.load(if (isCollect) R.drawable.favourite_checked else R.drawable.favourite)
    }


    override fun onResume() {
        super.onResume()

        pageEvent = PageEvent().also {
            it.setCrewId(this.id.toString()).setPageName("crew_detail")
        }
        pageEvent?.pageStart()
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.pageStop()
    }
}
