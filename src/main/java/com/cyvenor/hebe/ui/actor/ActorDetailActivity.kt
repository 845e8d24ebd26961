/*
 * Shows one actor's profile page: it reads mode flags and ids from the launching intent, loads the
 * actor through ActorDetailViewModel and fills the layout from the returned ActorInfoBean. The
 * flags decide which bottom actions appear and which requests renderBottomBtn starts. The view
 * model is the shared state: it holds actorId, the loaded actorBean, the video cover and the name
 * card status, and the click handlers read these later. Requests go through launchAndCollect or
 * launchWithLoadingAndCollect, whose onSuccess, onFailed, onError and onEmpty blocks update the
 * views.
 */
package com.cyvenor.hebe.ui.actor

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.load
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.AddWorkAward
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.data.SocialAccountBean
import com.cyvenor.hebe.data.TagsBean
import com.cyvenor.hebe.databinding.ActivityActorDetailBinding
import com.cyvenor.hebe.databinding.LayoutTagsStyleBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.company.CompanyDetailActivity
import com.cyvenor.hebe.ui.me.AddingArtistsActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.isAvailable
import com.cyvenor.hebe.viewmodels.ActorDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ActorDetailActivity from this annotation, and that class extends
 * BaseActivity, so the initView, initData and onIntentParams overrides below come from
 * BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class ActorDetailActivity : Hilt_ActorDetailActivity() {

    /**
     * Each mode flag is read once, on first use, and is false when the extra is missing; the lazy
     * delegates skip locking because they are only read from activity callbacks.
     */
    private val isAudit: Boolean by lazy(NONE) { intent.getBooleanExtra(KEY_IS_AUDIT, false) }

    private val canAudit: Boolean by lazy(NONE) { intent.getBooleanExtra(KEY_CAN_AUDIT, false) }

    private val isPreview: Boolean by lazy(NONE) { intent.getBooleanExtra(KEY_IS_PREVIEW, false) }

    private val isOperates: Boolean by lazy(NONE) { intent.getBooleanExtra(KEY_IS_OPERATES, false) }

    private var pageEvent: PageEvent? = null

    /**
     * The ids fall back to 0 when the launching intent did not supply them.
     */
    internal val cvId: Long by lazy(NONE) { intent.getLongExtra(KEY_CV_ID, 0) }

    internal val projectId: Long by lazy(NONE) { intent.getLongExtra(KEY_PROJECT_ID, 0) }

    internal val castId: Long by lazy(NONE) { intent.getLongExtra(KEY_CAST_ID, 0) }

    /**
     * One image loader is created on first use and kept for every cover viewer opened from the
     * page.
     */
    private val imageLoader: SmartGlideImageLoader by lazy {
        SmartGlideImageLoader()
    }

    internal val binding: ActivityActorDetailBinding by binding(ActivityActorDetailBinding::inflate)

    internal val viewModel: ActorDetailViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The next state is the opposite of the icon's current selection; the icon is updated only
        // after toggleFavouriteRequest returns inside the coroutine.
        binding.ivCollect.clickLimit { view ->
            lifecycleScope.launch {
                val collect = !view.isSelected
                toggleFavouriteRequest(this@ActorDetailActivity, collect)
                toggleCollectState(collect)
            }
        }
        binding.ivToolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The editor opens only when canAudit is set, and it gets the current actorId; this page
        // finishes in both cases.
        binding.tvModify.clickLimit {
            if (canAudit) {
                val intent = Intent(this, AddingArtistsActivity::class.java)
                intent.withArguments("key_actor_id" to viewModel.actorId)
                startActivity(intent)
            }
            finish()
        }
        binding.tvSubmit.clickLimit {
            // The page closes only when the submit request succeeds.
            launchWithLoadingAndCollect(ActorDetailActivityInitView41(this)) {
                onSuccess {
                    finish()
                }
            }
        }
        // A send status of exactly 3 opens the contacts popup; any other status, or no name card
        // data yet, sends the card. On success the button is disabled so the card cannot be sent
        // twice.
        binding.tvSend.clickLimit {
            val sendNameCardBean = viewModel.sendNameCardBean
            if (sendNameCardBean?.getSendStatus() != null && 3 == sendNameCardBean.getSendStatus()) {
                ClickEvent().setElementId("view_contacts").report()
                customPop(ActorDetailActivityInitView51(this))
            } else {
                ClickEvent().setElementId("hand_card").report()
                launchWithLoadingAndCollect(ActorDetailActivityInitView52(this)) {
                    onSuccess {
                        binding.tvSend.isEnabled = false
                    }
                }
            }
        }
        binding.tvViewContact.clickLimit {
            // Marking the button selected on success keeps the viewed state on screen without
            // reloading.
            launchWithLoadingAndCollect(ContactCheckCall(this)) {
                onSuccess {
                    binding.tvViewContact.isSelected = true
                }
            }
        }
        binding.tvAddSelect.clickLimit { v ->
            ClickEvent().setElementId("add_alternative").report()
            // A failed result disables the button, while a thrown error enables it again so the
            // user can retry.
            launchWithLoadingAndCollect(ToggleSelectCall(this, v)) {
                onFailed { _, _ -> ViewDisabler(v)() }
                onError { ViewEnabler(v)() }
                onSuccess {
                    v.isSelected = true
                }
            }
        }
        renderBottomBtn()

        // Share is hidden in preview mode; a click before render has stored actorBean does
        // nothing.
        binding.ivShare.apply {
            visibility = if (isPreview) GONE else VISIBLE
            clickLimit {
                viewModel.actorBean?.let { actorBean ->
                    customPop(SharePopFactory(actorBean))
                }
            }
        }
    }

    /**
     * Picks the bottom actions from the flags. The operator branch comes first, so an operator who
     * is also a producer gets only the operator buttons. Neither branch runs in preview or audit
     * mode. For example, isOperates true with both other flags false shows contact and shortlist
     * buttons, marks the CV as read and loads the shortlist state.
     */
    private fun renderBottomBtn() {
        binding.clAudit.visibility = if (isAudit) VISIBLE else GONE
        binding.ivPreviewSign.visibility = if (isPreview) VISIBLE else GONE
        if (isOperates && !isPreview && !isAudit) {
            binding.tvViewContact.visibility = VISIBLE
            binding.tvAddSelect.visibility = VISIBLE
            // The read-mark result is ignored, so the empty block is intentional.
            launchAndCollect({
                viewModel.setRead(cvId)
            }) {
            }
            launchAndCollect({
                viewModel.checkSelect(cvId)
            }) {
                onSuccess {
                    binding.tvAddSelect.isSelected = it
                }
            }
        } else if (UserInfoManager.isProducer && !isPreview && !isAudit) {
            // The send button stays hidden unless the check succeeds; failure, error and an empty
            // result all hide it. The returned bean is stored for the send click handler to read.
            launchAndCollect({
                viewModel.sendNameCardCheck()
            }) {
                onSuccess {
                    viewModel.sendNameCardBean = it
                    binding.tvSend.visibility = VISIBLE
                }
                onFailed { _, _ ->
                    binding.tvSend.visibility = GONE
                }
                onError {
                    binding.tvSend.visibility = GONE
                }
                onEmpty {
                    binding.tvSend.visibility = GONE
                }
            }
        }
    }

    /**
     * The selection flag and the drawable must change together, because the collect click reads
     * isSelected to choose the next state.
     */
    internal fun toggleCollectState(collected: Boolean) {
        binding.ivCollect.isSelected = collected
        binding.ivCollect.load(if (collected) R.drawable.favourite_checked else R.drawable.favourite)
    }

    /**
     * Bundle.getLong returns 0 when the key is missing, so actorId is 0 in that case.
     */
    override fun onIntentParams(params: Bundle) {
        super.onIntentParams(params)
        viewModel.actorId = params.getLong(KEY_ACTOR_ID)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        launchAndCollect({
            // The favourite state loads separately from the detail, so the icon can update before
            // or after the main content.
            viewModel.isFavouriteActor()
        }) {
            onSuccess {
                toggleCollectState(it)
            }
        }
        // Audit and preview pages both ask for the detail with true. A failed result leaves the
        // page as it is, and only a thrown error shows the network error layout.
        launchWithLoadingAndCollect(delayMillis = 300, request = {
            viewModel.actorDetail(isAudit || isPreview)
        }) {
            onSuccess {
                //填充数据，更新UI
                it.render()
            }
            onFailed { _, _ ->
            }
            onError {
                showNetworkError()
            }
        }
    }

    /**
     * A new PageEvent is created on every resume, so each visible period is reported with its own
     * start and stop.
     */
    override fun onResume() {
        super.onResume()
        pageEvent = PageEvent().also {
            it.setPageName("actor_detail")
            it.setActorId("${viewModel.actorId}")
        }
        pageEvent?.pageStart()
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.pageStop()
    }

    internal fun showNetworkError() {
        binding.networkErrorLayout.root.visibility = VISIBLE
    }

    @SuppressLint("SetTextI18n")
    internal fun ActorInfoBean.render() {
        viewModel.actorBean = this@render
        viewModel.updatePhotoList(this)
        viewModel.videoCover = this.videoCover
        // 标题栏演员名称
        binding.tvTitle.text = this.actorName
        //演员名称
        binding.actorName.text = this.actorName
        //性别
        when (this.sex) {
            // Sex values other than 1 or 2 leave whatever icon the layout already shows.
            1 -> binding.iconGender.setImageResource(R.drawable.icon_male_white)
            2 -> binding.iconGender.setImageResource(R.drawable.icon_female_white)
        }
        // 公司
        binding.company.visibility = if (companyName.isNullOrEmpty()) GONE else VISIBLE
        binding.company.text = this.companyName
        // The click opens the company page with this actor's companyId and companyName.
        binding.company.clickLimit {
            val intent = Intent(this@ActorDetailActivity, CompanyDetailActivity::class.java)
            intent.withArguments("id" to companyId, "title" to companyName)
            startActivity(intent)
        }
        // 年龄
        binding.age.text = String.format("%d岁", this.age)
        //身高
        binding.height.text = String.format("%dcm", this.height)
        //体重（体重需要除1000，单位从g转换成kg）
        binding.weight.text = String.format("%dkg", this.weight / 1000)
        //毕业院校
        if (this.graduateSchool.isEmpty()) {
            binding.college.visibility = GONE
        } else {
            binding.college.visibility = VISIBLE
            binding.college.text = this.graduateSchool
        }
        // Flexbox lets the tags wrap onto new rows instead of scrolling in a single row.
        binding.tagLayout.layoutManager = FlexboxLayoutManager(this@ActorDetailActivity)
        binding.tagLayout.setup(ActorTagSetup(this)).models = tagList

        // The accounts button is hidden when createBy yields no accounts, and the popup gets the
        // same parsed list.
        val socialAccounts = SocialAccountBean.createBy(socialAccount)
        binding.socialAccounts.visibility = if (socialAccounts.isEmpty()) GONE else VISIBLE
        binding.socialAccounts.clickLimit {
            SocialAccountShowPop.showPop(this@ActorDetailActivity, socialAccounts)
        }
        // 演员小视频
        binding.actorVideo.visibility = if (vrsVid.isAvailable()) VISIBLE else GONE
        // The player gets the cover from the view model together with the video id and its status.
        binding.actorVideo.clickLimit {
            val intent = Intent(this@ActorDetailActivity, ActorVideoActivity::class.java)
            intent.withArguments(
                "videoCover" to viewModel.videoCover,
                "vrsVidStatus" to vrsVidStatus,
                "vrsVid" to vrsVid
            )
            startActivity(intent)
        }
        // 演员更多照片
        binding.actorMorePhoto.clickLimit {
            val intent = Intent(this@ActorDetailActivity, ActorMorePhotosActivity::class.java)
            // The whole bean is passed on, so the photo page needs no new request.
            intent.withArguments("actorinfobean_key" to this@render)
            startActivity(intent)
        }
        // 演员简介
        binding.actorIntro.text = this.profile
        // 演绎代表作品
        val worksExp = worksExpList?.filter {
            it.isBroadcast == 1
        } ?: emptyList()
        if (worksExp.isNullOrEmpty()) {
            binding.worksTitle.visibility = GONE
            binding.works.visibility = GONE
        } else {
            binding.worksTitle.visibility = VISIBLE
            binding.works.visibility = View.VISIBLE
            binding.works.linear().setup {
                addType<AddWorkBean>(R.layout.actor_work_item_layout)
                // Both work lists use the same item layout but separate bind and click actions,
                // each click action getting this page and the bean.
                onBind(ActorWorkBindAction)
                onClick(R.id.work_item, ActorWorkClickAction(this@ActorDetailActivity, this@render))
            }.models = worksExp
        }
        // 待播作品
        val cvNotConfirm = worksExpList?.filter {
            it.isBroadcast != 1
        } ?: emptyList()
        if (cvNotConfirm.isNullOrEmpty()) {
            binding.pendingWorksTitle.visibility = GONE
            binding.pendingWorks.visibility = GONE
        } else {
            binding.pendingWorksTitle.visibility = VISIBLE
            binding.pendingWorks.visibility = VISIBLE
            binding.pendingWorks.linear().setup {
                addType<AddWorkBean>(R.layout.actor_work_item_layout)
                onBind(ActorWorkBindAction2)
                onClick(R.id.work_item, ActorWorkClickAction2(this@ActorDetailActivity, this@render))
            }.models = cvNotConfirm
        }
        // 获得荣誉
        val award = awardList ?: emptyList()
        if (award.isNullOrEmpty()) {
            binding.getAwardTitle.visibility = GONE
            binding.getAwards.visibility = GONE

        } else {
            binding.getAwardTitle.visibility = VISIBLE
            binding.getAwards.visibility = VISIBLE
            // Award rows use a shared adapter setup instead of building one for each render.
            binding.getAwards.linear().setup(ActorWorkAwardSetup).models = award
        }
        // When all three sections are empty, a no-more-info note is shown and the intro is
        // expanded if it was collapsed (expandState 0), so the page is not left nearly blank.
        if (worksExp.isNullOrEmpty() && cvNotConfirm.isNullOrEmpty() && award.isNullOrEmpty()) {
            binding.actorNotMoreMsg.visibility = VISIBLE
            // 简介处于收起状态时展开
            val actorIntroIsCollects = binding.actorIntro.expandState == 0
            if (actorIntroIsCollects) {
                binding.actorIntro.toggle()
            }
        }
        binding.actorCover.loadImage(this.actorCover)
        //大头照部分
        binding.actorCover.clickLimit {
            // The viewer is given a one-item list and opens at index 0, with the cover view as its
            // source.
            XPopup.Builder(this@ActorDetailActivity)
                .asImageViewer(
                    binding.actorCover, 0, listOf(this.actorCover), null, imageLoader
                ).show()
        }
    }

    /**
     * The request runs through launchAndCollect, and failCallback runs only on a failed result,
     * not on a thrown error.
     */
    private fun toggleFavourite(favourite: Boolean, failCallback: () -> Unit) {
        launchAndCollect({
            toggleFavouriteRequest(this, favourite)
        }) {
            onFailed { _, _ ->
                failCallback()
            }
        }
    }

    companion object {

        /**
         * The actor id is read in onIntentParams rather than lazily like the other keys.
         */
        const val KEY_ACTOR_ID = "actorId"

        const val KEY_IS_AUDIT = "key_is_audit"

        const val KEY_CAN_AUDIT = "key_can_audit"

        const val KEY_IS_PREVIEW = "key_is_preview"

        const val KEY_IS_OPERATES = "key_is_operates"

        const val KEY_PROJECT_ID = "key_project_id"

        const val KEY_CV_ID = "key_cv_id"

        const val KEY_CAST_ID = "key_cast_id"

    }
}
