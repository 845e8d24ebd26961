/*
 * Runs the last step of adding an actor: picking a cover image, up to nine extra photos and one
 * video, and writing each choice into the activity-scoped AddingArtistsViewModel. initView wires
 * the cover, photo grid and video pickers, while initData prefills them from an ActorInfoBean
 * passed in the arguments. The photo grid keeps selected photos (isAdd true) ahead of an entry
 * whose isAdd is false, which works as the add tile that opens the album. Tapping Complete pushes
 * the selected photo paths into the view model and asks the host AddingArtistsActivity to move on.
 * Page events start and stop with the fragment's visibility.
 */
package com.cyvenor.hebe.ui.me

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.activityViewModels
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.screenHeight
import com.cyvenor.hebe.core.extension.screenWidth
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.load4Bitmap
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.SelectPicBean
import com.cyvenor.hebe.databinding.FragmentStepVideoBinding
import com.cyvenor.hebe.databinding.ItemStepOtherBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.FileUnits
import com.cyvenor.hebe.utilities.extension.artistCoverTipSpan
import com.cyvenor.hebe.utilities.extension.artistOtherTipSpan
import com.cyvenor.hebe.utilities.extension.artistVideoTipSpan
import com.cyvenor.hebe.utilities.extension.previewImage
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.cyvenor.album.AlbumExt.openAlbum

@AndroidEntryPoint(BaseFragment::class)
class StepVideoFragment :
    Hilt_StepVideoFragment(R.layout.fragment_step_video) {
    companion object {
        /**
         * Cap on selected photos in the grid, also used as the largest model count before the add
         * tile is folded into the list.
         */
        private const val OTHER_PHOTO_LIMIT = 9
    }

    private val binding: FragmentStepVideoBinding by binding(FragmentStepVideoBinding::bind)
    private val viewModel: AddingArtistsViewModel by activityViewModels()
    private var pageEvent: PageEvent? = null

    /**
     * Read once on first access. It is null when no actor was passed, and then initData prefills
     * nothing.
     */
    private val actorBean: ActorInfoBean? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable("key_actor_bean")
    }

    override fun initView() {
        initCover()
        initOther()

        binding.run {
            // initCover has already set tvDesc to the cover tip, so this later call decides which
            // tip is shown.
            tvDesc.setText(artistVideoTipSpan)

            ivVideo.clickLimit {
                // 1024 * 1024 * 200 is 209,715,200, which fits in Int before the conversion to
                // Long.
                openAlbum(
                    ofVideo = true,
                    maxSize = (1024 * 1024 * 200).toLong()
                ) {
                    // Only the first picked item is used, and a null or empty result leaves the
                    // video state unchanged.
                    it?.firstOrNull()?.path?.let { path ->
                        binding.ivVideo.loadRoundCornerImage(path, getDp(8))
                        binding.ivCoverResetVideo.visibility = View.VISIBLE

                        //视频取封面
                        ctx?.load4Bitmap(
                            path,
                            null,
                            { bitmap, _ ->
                                bitmap.let { resource ->
                                    val width =
                                        if (resource.width > 0) resource.width else screenWidth
                                    val height =
                                        if (resource.height > 0) resource.height else screenHeight
                                    // Scales the frame to 480 px wide while keeping its aspect
                                    // ratio, e.g. a 1920x1080 frame gives scale 0.25 and a 480x270
                                    // bitmap. Non-positive decoded sizes fall back to the screen
                                    // size.
                                    val scale = 480f / width
                                    val matrix = Matrix()
                                    matrix.postScale(scale, scale)

                                    val scaledBitmap =
                                        Bitmap.createBitmap(
                                            resource,
                                            0,
                                            0,
                                            width,
                                            height,
                                            matrix,
                                            true
                                        )

                                    // The scaled frame is written out as a JPEG named by the
                                    // current time, and whatever saveDrawable returns becomes the
                                    // video cover.
                                    viewModel.videoCover.assign(
                                        value = FileUnits.saveDrawable(
                                            BitmapDrawable(resources, scaledBitmap),
                                            "${System.currentTimeMillis()}.jpg"
                                        )
                                    )
                                }
                            },
                            {}
                        )

                        // The cover arrives later in the async callback above, so videoPath can be
                        // set before videoCover.
                        viewModel.videoPath.assign(
                            value = path,
                        )
                    }
                    // Runs even when nothing was picked, which leaves duration at 0. Dividing by
                    // 1000 truncates, e.g. 59,999 becomes 59 seconds.
                    viewModel.duration = (it?.firstOrNull()?.duration ?: 0L) / 1000
                }
            }

            //完成
            tvComplete.clickLimit {
                ClickEvent()
                    .setElementId("complete")
                    .report()

                // Only entries with isAdd true are sent, so the add tile is left out, and the
                // paths keep their grid order.
                viewModel.assignPhotos(rvOther.mutable.filter { (it as SelectPicBean).isAdd }
                    .map { (it as SelectPicBean).path })

                (activity as? AddingArtistsActivity)?.progress(-1, 2)
            }

            //上一步
            tvPre.clickLimit {
                ClickEvent()
                    .setElementId("previous_step")
                    .report()

                (activity as? AddingArtistsActivity)?.progress(1, 2)
            }

            //视频图片删除
            ivCoverResetVideo.clickLimit {
                // Hides the delete button and clears the video path, its file id, its vid and its
                // file name, then shows the default placeholder image again.
                ivCoverResetVideo.visibility = View.GONE
                viewModel.videoPath.clear()
                viewModel.fileId = 0
                viewModel.vrsVid = 0
                viewModel.fileName = ""
                binding.ivVideo.loadImage(R.drawable.photo_default_hor)
            }
        }
    }

    override fun initData() {
        // When editing an existing actor, copies its video fields into the view model. The delete
        // button and thumbnail appear only if that actor has a video cover.
        actorBean?.let {
            viewModel.videoPath.assign(it.video)
            viewModel.fileId = it.fileId
            viewModel.vrsVid = it.vrsVid
            viewModel.fileName = it.fileName

            if (it.videoCover.isNotEmpty()) {
                binding.ivCoverResetVideo.visibility = View.VISIBLE
                binding.ivVideo.loadRoundCornerImage(it.videoCover, getDp(8))
            }
        }

        actorBean?.let { actor ->
            binding.ivCover.loadRoundCornerImage(actor.actorCover, getDp(8))
            binding.ivCoverReset.visibility = View.VISIBLE

            with(binding.rvOther) {
                // Removes the add tile, appends the actor's photos marked as selected, and then
                // restores an add tile if there is room.
                if (actor.getPhotoList().isNotEmpty()) mutable.apply {
                    removeAt(indexOfFirst { !(it as SelectPicBean).isAdd })
                    addAll(actor.getPhotoList().map { SelectPicBean(it, true) })
                    val size = mutable.count { (it as SelectPicBean).isAdd }

                    // Example: 4 stored photos give size 4 and modelCount 4, so a new add tile is
                    // appended for 5 models. With 9 photos no tile is added. If nine models exist
                    // but fewer are selected, the last one is turned into the tile instead of
                    // adding a tenth.
                    if (size < OTHER_PHOTO_LIMIT) {
                        if (bindingAdapter.modelCount == OTHER_PHOTO_LIMIT) {
                            (mutable.last() as SelectPicBean).isAdd = false
                        } else {
                            add(SelectPicBean())
                        }
                    }

                    bindingAdapter.notifyDataSetChanged()
                }
            }

            // The cover is assigned before enableNext, so picEnable already sees it.
            viewModel.actorCover.assign(value = actor.actorCover)

            enableNext()
        }
    }

    private fun initCover() {
        binding.run {
            ivCoverDiagram.loadRoundCornerImage(R.drawable.actor_cover_diagram, getDp(8))
            ivCover.loadRoundCornerImage(R.drawable.photo_default, getDp(8))

            tvDesc.setText(artistCoverTipSpan)

            ivCover.clickLimit {
                // A cover that is already chosen is previewed. Otherwise the album opens with
                // cropping locked to a 143:181 ratio.
                if (viewModel.actorCover.localValue.isNotEmpty()) {
                    ctx?.previewImage(
                        srcView = binding.ivCover,
                        sources = listOf(viewModel.actorCover.localValue)
                    )
                } else {
                    openAlbum(
                        isCrop = true,
                        cropRatio = Pair(143f, 181f)
                    ) {
                        it?.firstOrNull()?.path?.let { path ->
                            ivCover.loadRoundCornerImage(path, getDp(8))
                            ivCoverReset.visibility = View.VISIBLE

                            viewModel.actorCover.assign(value = path)
                        }
                        // Runs even when the picker returned nothing, so the Complete button
                        // always reflects the current state.
                        enableNext()
                    }
                }
            }

            // Reverts the cover to the default image, clears it from the view model and
            // re-evaluates the Complete button.
            ivCoverReset.clickLimit {
                ivCover.loadRoundCornerImage(R.drawable.photo_default, getDp(8))
                ivCoverReset.visibility = View.GONE
                viewModel.actorCover.clear()

                enableNext()
            }
        }
    }

    private fun initOther() {
        binding.run {
            tvOtherDesc.setText(artistOtherTipSpan)

            rvOther.divider {
                orientation = DividerOrientation.GRID
                setDivider(6, true)
            }.setup {
                // Turns off the default item animations for this grid.
                it.removeSimpleAnimator()
                addType<SelectPicBean>(R.layout.item_step_other)

                onBind {
                    getBinding<ItemStepOtherBinding>().run {
                        // Selected entries show their own path. The add tile shows the default
                        // photo, and its delete button is hidden.
                        ivCover.loadRoundCornerImage(
                            if (getModel<SelectPicBean>().isAdd) getModel<SelectPicBean>().path else R.drawable.photo_default,
                            getDp(8)
                        )

                        ivCoverReset.visibility =
                            if (getModel<SelectPicBean>().isAdd) View.VISIBLE else View.GONE
                    }
                }

                onClick(R.id.iv_cover) {
                    getBinding<ItemStepOtherBinding>().run {
                        if (getModel<SelectPicBean>().isAdd) {
                            ctx?.previewImage(
                                srcView = ivCover,
                                sources = listOf(getModel<SelectPicBean>().path)
                            )
                        } else {
                            // Remaining slots, e.g. 3 selected photos let the picker return up to
                            // 6 more.
                            val size =
                                OTHER_PHOTO_LIMIT - mutable.count { (it as SelectPicBean).isAdd }
                            openAlbum(
                                isCrop = false, maxSelectNum = size, minAspectRatio = 0.3
                            ) {
                                // A null or empty result leaves the grid untouched. Otherwise the
                                // same tile-replace-and-restore steps as in initData are applied.
                                it?.takeIf { result -> result.isNotEmpty() }?.let { result ->
                                    mutable.apply {
                                        removeAt(indexOfFirst { !(it as SelectPicBean).isAdd })
                                        addAll(result.map { img -> SelectPicBean(img.path, true) })
                                        val addCount = mutable.count { (it as SelectPicBean).isAdd }
                                        if (addCount < OTHER_PHOTO_LIMIT) {
                                            // modelCount here is the adapter's own count after the
                                            // new photos were added.
                                            if (modelCount == OTHER_PHOTO_LIMIT) {
                                                (mutable.last() as SelectPicBean).isAdd = false
                                            } else {
                                                add(SelectPicBean())
                                            }
                                        }
                                    }
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                onClick(R.id.iv_cover_reset) {
                    val addCount = mutable.count { (it as SelectPicBean).isAdd }

                    // A full grid of nine photos has no add tile, so after one is removed an empty
                    // SelectPicBean, the same kind of entry the grid starts with, is appended at
                    // the end. Example: 9 photos become 8 plus a tile. Below nine, the existing
                    // tile stays and only the photo is removed.
                    if (addCount == OTHER_PHOTO_LIMIT) {
                        mutable.removeAt(layoutPosition)
                        notifyItemRemoved(layoutPosition)
                        mutable.add(SelectPicBean(""))
                        notifyItemInserted(mutable.size - 1)
                    } else {
                        mutable.removeAt(layoutPosition)
                        notifyItemRemoved(layoutPosition)
                    }
                }
            }.models = listOf(SelectPicBean(""))
        }
    }

    /**
     * The Complete button is enabled by the view model's picEnable check, which is re-run after
     * every cover change or prefill.
     */
    private fun enableNext() {
        binding.tvComplete.isEnabled = viewModel.picEnable()
    }

    override fun onVisible() {
        super.onVisible()
        // A new PageEvent is created each time the fragment becomes visible, and onInvisible stops
        // the latest one.
        pageEvent = PageEvent("add_actor").setPageType("upload_video")
        pageEvent?.run { pageStart() }
    }

    override fun onInvisible() {
        super.onInvisible()
        pageEvent?.run { pageStop() }
    }
}
