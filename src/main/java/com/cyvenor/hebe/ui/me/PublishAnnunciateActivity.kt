/*
 * Builds the screen for creating or editing a casting notice and keeps the form, its view model
 * and the publish button in step. The view setup wires each field, the role list, the cover and
 * long images and the disclaimer checkbox. Data setup then loads details for the intent id and
 * copies every non-blank value into both the widgets and the view model. Each edit also writes to
 * both places, and changes that affect completeness call enablePublish. A draft is saved on a
 * timer while resumed and again on every pause.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.DISCLAIMER_URL
import com.cyvenor.hebe.core.channel.receiveTag
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.stringArrayOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchOnly
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.data.CastAddBean
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.data.CastEmptyBean
import com.cyvenor.hebe.data.DramaType
import com.cyvenor.hebe.data.FilmType
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.ActivityPublishAnnunciateBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.web.WebActivity
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.keyboardPop
import com.cyvenor.hebe.utilities.extension.longTipSpan
import com.cyvenor.hebe.utilities.extension.photoTipSpan
import com.cyvenor.hebe.utilities.extension.previewBigImage
import com.cyvenor.hebe.utilities.extension.previewImage
import com.cyvenor.hebe.view.BoldTextView
import com.cyvenor.hebe.view.DashedInputView
import com.cyvenor.hebe.view.InfoTipView
import com.cyvenor.hebe.viewmodels.PublishAnnunciateViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.cyvenor.album.AlbumExt

/**
 * 发布选角通告
 */

@AndroidEntryPoint(BaseActivity::class)
class PublishAnnunciateActivity : Hilt_PublishAnnunciateActivity() {
    /**
     * Inflated binding shared by every init method; views are reached only through it.
     */
    val binding: ActivityPublishAnnunciateBinding by binding(ActivityPublishAnnunciateBinding::inflate)

    val viewModel: PublishAnnunciateViewModel by viewModels()

    private var pageEvent: PageEvent? = null

    /**
     * Read once from the launching intent; 0 when the extra is missing, and that value is still
     * passed to details. NONE locking is enough because only main-thread callbacks read it.
     */
    internal val id: Long by lazy(LazyThreadSafetyMode.NONE) {
        intent.getLongExtra(KEY_ANNUNCIATE_ID, 0)
    }

    // 当前输入弹框对应的信息项label
    private var infoLabel: Int = 1

    /**
     * Set once the empty-details branch has seeded the role list, so a repeated empty callback
     * does not reset rows again.
     */
    var isInit: Boolean = false

    /**
     * The five init calls only attach listeners and placeholders; they must run before initData
     * fills the views.
     */
    override fun initView() {
        initInfo()
        initRoleRv()
        initCover()
        initLongBitmap()
        initProtocol()

        // clickLimit throttles taps, and the full checkInfo check gates publishing even though
        // enablePublish already greys the button.
        binding.tvPublish.clickLimit {
            if (viewModel.checkInfo()) {
                ClickEvent()
                    .setElementId("publish_crew")
                    .report()

                // Zero delay shows loading at once, and cancelable false keeps the user from
                // dismissing it while the request runs.
                launchWithLoadingAndCollect(PublishAnnunciatePublish(this), delayMillis = 0L, cancelable = false, listener = PublishResultBuilder(this))
            }
        }
    }

    private fun initProtocol() {
        // The array holds the full sentence at index 0 and the clickable phrase at index 1, so it
        // needs at least two entries.
        val arr = stringArrayOf(R.array.disclaimer_tip)
        val clickSpan = arr[0].addSpan(
            arr[1],
            HighlightSpan(colorOf(R.color.black_232830), null) {
                WebActivity.openWeb(this@PublishAnnunciateActivity, DISCLAIMER_URL, "免责声明")
            }
        )
        // Without this movement method the highlighted span draws but does not react to taps.
        binding.tvProtocol.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvProtocol.text = clickSpan
        // Ticking or unticking the agreement re-evaluates the publish button, since it is half of
        // that condition.
        binding.cbProtocol.setOnCheckedChangeListener { _, _ ->
            enablePublish()
        }
    }

    override fun initData() {
        // Another screen can close this one by posting this tag.
        receiveTag("tag_finish_push_annunciate") {
            finish()
        }

        // onlyResumed limits the periodic draft save to the resumed state; onPause covers the
        // final save.
        viewModel.interval.onlyResumed(this).subscribe {
            launchOnly {
                viewModel.jotDownDraft()
            }
        }

        // Loads existing details for id; a result fills the form, and an empty result just leaves
        // the placeholders.
        launchWithLoadingAndCollect({ viewModel.details(id) }) {
            onSuccess {
                paddingData(it)
            }
            // With no details, an empty role list is stored and the only row is the add button,
            // replacing the empty placeholder from initRoleRv.
            onEmpty {
                if (!isInit) {
                    viewModel.castList = listOf()
                    binding.rvRoleRecruit.models = listOf(CastAddBean())
                    isInit = true
                }
            }
        }
    }

    /**
     * 回填通告详情
     */
    fun paddingData(bean: AnnunciateDetailsBean?) {
        // A null result leaves the form and view model as they are.
        if (bean == null) {
            return
        }
        // Each field is copied only when it is non-blank or non-zero, so a missing value keeps the
        // widget's hint and the view model's default.
        if (bean.dramaName.isNotEmpty()) {
            binding.itvAnnunciateName.info = bean.dramaName
            viewModel.dramaName = bean.dramaName
        }
        if (bean.dramaType != 0) {
            // Type and theme are rebuilt as single options and shown through disposeLabel with
            // labels 2 and 3, the same labels showLabelPop uses.
            val option = TypeOptionBean(DramaType.getString(bean.dramaType), bean.dramaType)
            binding.itvAnnunciateType.info = viewModel.disposeLabel(listOf(option), 2)
            viewModel.typeOptions = option
        }
        if (bean.dramaSubject != 0) {
            val option = TypeOptionBean(FilmType.getString(bean.dramaSubject, false), bean.dramaSubject)
            binding.itvAnnunciateTheme.info = viewModel.disposeLabel(listOf(option), 3)
            viewModel.subjectOptions = option
        }
        if (bean.productCompany.isNotEmpty()) {
            binding.itvProductionCompanies.info = bean.productCompany
            viewModel.productCompany = bean.productCompany
        }
        if (bean.publishCompany.isNotEmpty()) {
            binding.itvPublishCompanies.info = bean.publishCompany
            viewModel.publishCompany = bean.publishCompany
        }
        if (bean.filmStartTime.isNotEmpty()) {
            // The widget shows the converted time from transTime, while the view model keeps the
            // raw filmStartTime string.
            binding.itvStartTime.info = bean.transTime()
            viewModel.startTime = bean.filmStartTime
        }
        if (bean.filmAddr.isNotEmpty()) {
            binding.itvLocation.info = bean.filmAddr
            viewModel.location = bean.filmAddr
        }
        if (bean.filmPeriod > 0) {
            // The period is shown in days, e.g. 30 becomes "30天", while the view model keeps the
            // number.
            binding.itvPeriod.info = bean.filmPeriod.toString() + "天"
            viewModel.filmPeriod = bean.filmPeriod
        }
        if (bean.recruitDeadline.isNotEmpty()) {
            binding.itvRecruitmentDeadline.info = bean.recruitDeadline
            viewModel.endTime = bean.recruitDeadline
        }
        if (bean.archiveInfo.isNotEmpty()) {
            binding.itvArchival.info = bean.archiveInfo
            viewModel.archival = bean.archiveInfo
        }
        if (bean.overview.isNotEmpty()) {
            binding.divOverview.content = bean.overview
            viewModel.overview = bean.overview
        }
        if (bean.pickTeam.isNotEmpty()) {
            binding.divPickTeam.content = bean.pickTeam
            viewModel.pickTeam = bean.pickTeam
        }
        if (bean.storySynopsis.isNotEmpty()) {
            binding.divSynopsis.content = bean.storySynopsis
            viewModel.synopsis = bean.storySynopsis
        }
        if (!bean.castList.isNullOrEmpty()) {
            viewModel.castList = bean.castList
            // The roles are copied into a list of Any so marker rows can sit beside CastBean
            // items.
            bean.castList.toMutableList<Any>().run {
                if (bean.castList.isEmpty()) {
                    add(CastEmptyBean())
                } else if (bean.castList.size < 20) {
                    add(CastAddBean())
                }
                binding.rvRoleRecruit.models = this
            }
        }
        if (bean.staffRecruit.isNotEmpty()) {
            binding.divCrewRecruit.content = bean.staffRecruit
            viewModel.crewRecruit = bean.staffRecruit
        }
        if (bean.cover.isNotEmpty()) {
            // The cover URL is stored in the view model only after the image loads, so a failed
            // load leaves the path empty and the placeholder in place.
            binding.ivCover.loadRoundCornerImage(bean.cover, 8.dp) {
                onSuccess {
                    viewModel.coverPath.assign(bean.cover)
                    binding.ivCoverReset.visibility = View.VISIBLE
                    binding.ivCoverDiagram.visibility = View.GONE
                    enablePublish()
                }
            }
        }
        if (bean.poster.isNotEmpty()) {
            binding.ivLong.loadRoundCornerImage(bean.poster, 8.dp) {
                onSuccess {
                    viewModel.longPath.assign(bean.poster)
                    binding.ivLongReset.visibility = View.VISIBLE
                    binding.ivLongDiagram.visibility = View.GONE
                    enablePublish()
                }
            }
        }
        // Runs right away with the text fields; the image callbacks above run it again once each
        // picture has loaded.
        enablePublish()
    }

    /**
     * 初始化长剧封面
     */
    private fun initLongBitmap() {
        // The diagram is a sample image that can be opened large; ivLong starts on the default
        // placeholder.
        binding.ivLongDiagram.loadRoundCornerImage(R.drawable.long_diagram, 8.dp)
        binding.ivLong.loadRoundCornerImage(R.drawable.photo_default, 8.dp)
        binding.tvTipLong.text = longTipSpan

        binding.ivLong.clickLimit {
            // With neither a local nor a remote long image, a tap picks one (status 1); otherwise
            // it previews the current one (status 3). Index 2 selects the long image.
            photoViewAction(
                if (viewModel.longPath.localValue.isEmpty() && viewModel.longPath.remoteValue.isEmpty()) {
                    1
                } else {
                    3
                }, 2
            )
        }

        binding.ivLongDiagram.clickLimit {
            previewBigImage(binding.ivLongDiagram, R.drawable.long_diagram)
        }

        // Reset puts the placeholder back and clears the stored long path.
        binding.ivLongReset.clickLimit {
            photoViewAction(2, 2)
        }
    }


    /**
     * 初始化封面图
     */
    private fun initCover() {
        binding.ivCoverDiagram.loadRoundCornerImage(R.drawable.cover_diagram, 8.dp)
        binding.ivCover.loadRoundCornerImage(R.drawable.photo_default, 8.dp)
        binding.tvTipCover.text = photoTipSpan

        binding.ivCover.clickLimit {
            // The same choose-or-preview rule as the long image, with index 1 for the cover.
            photoViewAction(if (viewModel.coverPath.localValue.isEmpty() && viewModel.coverPath.remoteValue.isEmpty()) 1 else 3, 1)
        }
        binding.ivCoverDiagram.clickLimit {
            previewBigImage(binding.ivCoverDiagram, R.drawable.cover_diagram)
        }
        binding.ivCoverReset.clickLimit {
            photoViewAction(2, 1)
        }
    }

    /**
     * 初始化页面各基本信息
     */
    private fun initInfo() {
        // Each row opens an input pop, and its callback writes the value to both the view model
        // and the row so the draft and the view agree.
        binding.itvAnnunciateName.clickLimit {
            showSoft(1, binding.itvAnnunciateName) {
                viewModel.dramaName = it
                binding.itvAnnunciateName.info = it
            }
        }


        binding.itvAnnunciateType.clickLimit {
            showLabelPop(2, binding.itvAnnunciateType)
        }

        binding.itvAnnunciateTheme.clickLimit {
            showLabelPop(3, binding.itvAnnunciateTheme)
        }

        binding.itvProductionCompanies.clickLimit {
            showSoft(4, binding.itvProductionCompanies) {
                viewModel.productCompany = it
                binding.itvProductionCompanies.info = it
            }
        }

        binding.itvStartTime.clickLimit {
            showTime(5, binding.itvStartTime)
        }

        binding.itvArchival.clickLimit {
            // Archival info and publishing company both use label 9 with a 100-character limit and
            // the extra allow flag; the other text rows keep the defaults of -1 and false.
            showSoft(9, binding.itvArchival, 100, true) {
                viewModel.archival = it
                binding.itvArchival.info = it
            }
        }

        binding.itvPublishCompanies.clickLimit {
            showSoft(9, binding.itvPublishCompanies, 100, true) {
                viewModel.publishCompany = it
                binding.itvPublishCompanies.info = it
            }
        }

        binding.itvLocation.clickLimit {
            showSoft(7, binding.itvLocation) {
                viewModel.location = it
                binding.itvLocation.info = it
            }
        }

        binding.itvPeriod.clickLimit {
            showUnitSoft(binding.itvPeriod)
        }

        binding.itvRecruitmentDeadline.clickLimit {
            showTime(8, binding.itvRecruitmentDeadline)
        }

        binding.divOverview.clickLimit {
            // Long text limits: 500 for overview and synopsis, 300 for pick team and crew
            // recruitment.
            showLongInput(binding.divOverview, R.string.overview, R.string.hint_overview_pop, 500) {
                viewModel.overview = it
                binding.divOverview.content = it
            }
        }

        binding.divPickTeam.clickLimit {
            showLongInput(binding.divPickTeam, R.string.pick_team, R.string.hint_pick_team_pop, 300) {
                viewModel.pickTeam = it
                binding.divPickTeam.content = it
            }
        }

        binding.divSynopsis.clickLimit {
            showLongInput(binding.divSynopsis, R.string.synopsis, R.string.hint_synopsis, 500) {
                viewModel.synopsis = it
                binding.divSynopsis.content = it
            }
        }

        binding.divCrewRecruit.clickLimit {
            showLongInput(binding.divCrewRecruit, R.string.crew_recruit, R.string.hint_optional, 300) {
                viewModel.crewRecruit = it
                binding.divCrewRecruit.content = it
            }
        }
    }

    /**
     * 初始化角色列表
     */
    private fun initRoleRv() {
        // Scrolling is off, so the list shows all its rows at once; the 8dp divider with
        // includeVisible also draws at the edges.
        binding.rvRoleRecruit.linear(scrollEnabled = false)
            .divider {
                setDivider(8.dp, true)
                includeVisible = true
            }
            .removeSimpleAnimator()
            .setup {
                addType<CastBean>(R.layout.item_role_recruit)
                addType<CastEmptyBean>(R.layout.item_role_recruit_empty)
                addType<CastAddBean>(R.layout.item_role_recruit_add)

                onBind(RoleRecruitBinder)

                // Delete asks first; assignRoleList then copies the remaining CastBean rows back to
                // the view model, so both always hold the same roles.
                onClick(R.id.iv_delete, RoleItemClick(this@PublishAnnunciateActivity, this))

                // Tapping a role card, the empty placeholder or the add button all open the role
                // pop; its result is written at the tapped row.
                onClick(R.id.cl_role_info, R.id.div_role_empty, R.id.iv_add, block = RoleEditClick(this@PublishAnnunciateActivity, this))
            }.models = listOf(CastEmptyBean())
    }

    /**
     * The adapter list mixes CastBean rows with empty and add markers; only CastBean entries are
     * copied, so the view model never holds a marker row.
     */
    internal fun assignRoleList() {
        binding.rvRoleRecruit.mutable.let { data ->
            data.filterIsInstance<CastBean>().run { viewModel.castList = this }
        }
    }

    /**
     * 显示长文本输入弹框
     */
    private inline fun showLongInput(
        div: DashedInputView,
        title: Int,
        hint: Int,
        limit: Int = 200,
        noinline act: (String) -> Unit
    ) {
        // act is noinline because it is handed to the factory and stored, which an inlined lambda
        // cannot be.
        keyboardPop(LongInputPopFactory(title, div, hint, limit, act, this))
    }


    /**
     * 分类选择列表
     */
    private fun showLabelPop(label: Int, iiv: InfoTipView) {
        // Options for the label are fetched behind a loading indicator, and the callback applies
        // the choice to iiv and the view model.
        launchWithLoadingAndCollect(LabelOptionsSuspend(this, label)) {
            onSuccess(LabelOptionsCallback(this@PublishAnnunciateActivity, label, iiv))
        }
    }

    /**
     * 拍摄周期
     */
    private fun showUnitSoft(iiv: InfoTipView) {
        keyboardPop(UnitInputPopProvider(iiv, this))
    }

    private fun showSoft(label: Int, iiv: InfoTipView, limit: Int = -1, allow: Boolean = false, act: (String) -> Unit) {
        // Records which field the current soft-keyboard pop edits.
        infoLabel = label
        keyboardPop(SoftInputPopProvider(iiv, limit, allow, act, this))
    }

    /**
     * 日期选择弹框
     */
    private fun showTime(label: Int, iiv: InfoTipView) {
        // Label 5 is the start-time row; every other label, 8 here, opens the deadline picker.
        if (5 == label) {
            customPop(StartTimePopProvider(iiv, this))
        } else {
            customPop(EndTimePopProvider(iiv, this))
        }
    }

    /**
     * 相册图片选择
     *
     * @param status 功能状态判断 1、选择照片 2、恢复默认 3、图片预览
     * @param index 图片类型判断 1、竖版封面 2、长剧照片
     */
    private fun photoViewAction(status: Int, index: Int) {
        when (status) {
            1 -> with(AlbumExt) {
                // Index 1 turns on the first argument, the cover case, and the pair passes 143 by
                // 200; the same pair goes in for both images.
                openAlbum(index == 1, Pair(143.0f, 200.0f)) {
                    // A cancelled pick gives an empty path, which is loaded like any other path;
                    // state changes only in onSuccess.
                    val coverPath = it?.firstOrNull()?.path ?: ""
                    fetchImageView(index).loadRoundCornerImage(coverPath, 8.dp) {
                        onSuccess {
                            fetchResetView(index).visibility = View.VISIBLE
                            if (index == 1) {
                                binding.ivCoverDiagram.visibility = View.GONE
                            } else {
                                binding.ivLongDiagram.visibility = View.GONE
                            }
                            // The path is stored and the button re-checked only after the picture
                            // shows, so a failed load leaves the old state in place.
                            viewModel.assignPath(index, coverPath)
                            enablePublish()
                        }
                    }
                }
            }

            2 -> {
                // Restores the default picture and clears the stored path for this index; the
                // diagram's visibility is left unchanged.
                fetchImageView(index).loadRoundCornerImage(R.drawable.photo_default, 8.dp)
                fetchResetView(index).visibility = View.GONE
                viewModel.assignPath(index, "")
            }

            3 -> {
                if (1 == index) {
                    // The cover opens in previewImage with a one-item list, and the long image
                    // opens in previewBigImage.
                    previewImage(fetchImageView(index), listOf(viewModel.fetchPath(index)))
                } else {
                    previewBigImage(fetchImageView(index), viewModel.fetchPath(index))
                }
            }
        }
    }

    /**
     * 获取控件
     */
    private fun fetchImageView(index: Int): ImageView {
        // Any index other than 1 or 2 falls back to the cover view.
        return when (index) {
            1 -> binding.ivCover
            2 -> binding.ivLong
            else -> binding.ivCover
        }
    }

    /**
     * 获取控件
     */
    internal fun fetchResetView(index: Int): ImageView {
        // Uses the same mapping as fetchImageView, with the cover's reset as the fallback.
        return when (index) {
            1 -> binding.ivCoverReset
            2 -> binding.ivLongReset
            else -> binding.ivCoverReset
        }
    }

    /**
     * 动态判断是否可以发布
     */
    fun enablePublish() {
        // Called after every change that can affect completeness; it needs both checkInfo(true)
        // and the ticked agreement.
        binding.tvPublish.isEnabled = viewModel.checkInfo(true) && binding.cbProtocol.isChecked
    }

    companion object {
        /**
         * Intent key for the notice id, read as a Long with default 0.
         */
        const val KEY_ANNUNCIATE_ID = "key_annunciate_bean"
    }

    override fun onResume() {
        super.onResume()
        // A new page event is created on every resume, so each visible period is timed on its own.
        pageEvent = PageEvent("publish_crew").apply {
            pageStart()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the draft whenever the screen leaves the foreground, before the page timing stops.
        launchOnly {
            viewModel.jotDownDraft()
        }
        pageEvent?.pageStop()
    }
}
