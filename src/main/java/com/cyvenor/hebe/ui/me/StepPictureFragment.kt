/*
 * Runs one step of adding an artist, where the user picks a cover image and up to nine other
 * photos. The cover path lives in the activity-scoped view model's actorCover. The photo grid
 * keeps its picked items as isAdd models, followed by at most one non-add item that acts as the
 * add slot. Next sends the picked paths to the view model, and both buttons move the host activity
 * through progress. initData fills the cover and grid from an optional ActorInfoBean argument, and
 * it expects the grid that initOther builds to hold its add slot already.
 */
package com.cyvenor.hebe.ui.me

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
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.SelectPicBean
import com.cyvenor.hebe.databinding.FragmentStepPictureBinding
import com.cyvenor.hebe.databinding.ItemStepOtherBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.artistCoverTipSpan
import com.cyvenor.hebe.utilities.extension.artistOtherTipSpan
import com.cyvenor.hebe.utilities.extension.previewImage
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.cyvenor.album.AlbumExt

@AndroidEntryPoint(BaseFragment::class)
class StepPictureFragment : Hilt_StepPictureFragment(R.layout.fragment_step_picture) {

    companion object {
        /**
         * Limits the grid to this many picked photos, and also sets how many more the album may
         * return.
         */
        private const val OTHER_PHOTO_LIMIT = 9
    }

    private val binding: FragmentStepPictureBinding by binding(FragmentStepPictureBinding::bind)

    /**
     * 本地是否修改过
     */
    var localModify = false

    private val viewModel: AddingArtistsViewModel by activityViewModels()

    /**
     * Read once from the arguments. NONE is enough because it is only touched from view callbacks.
     */
    private val actorBean: ActorInfoBean? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<ActorInfoBean>("key_actor_bean")
    }

    /**
     * A new event is made on each onVisible, and onInvisible stops the latest one.
     */
    private var pageEvent: PageEvent? = null

    override fun initView() {
        initCover()
        initOther()

        binding.tvNext.clickLimit {
            ClickEvent().setElementId("next_step").report()
            // Sends only the paths of picked items, in grid order, so the add slot is left out.
            viewModel.assignPhotos(binding.rvOther.mutable.filter { (it as SelectPicBean).isAdd }.map { (it as SelectPicBean).path })
            (activity as? AddingArtistsActivity)?.progress(2, 1)
        }

        binding.tvPre.clickLimit {
            ClickEvent().setElementId("previous_step").report()
            (activity as? AddingArtistsActivity)?.progress(0, 1)
        }
    }

    override fun initData() {
        // With no argument bean, Next stays as the layout set it until enableNext runs.
        actorBean?.let { bean ->
            binding.tvNext.isEnabled = true

            binding.ivCover.loadRoundCornerImage(bean.actorCover, 8.dp)
            binding.ivCoverReset.visibility = View.VISIBLE

            // The add slot is dropped, the photos are appended, and a new slot is appended while
            // fewer than nine photos are picked. For example, 3 photos give 3 picked items plus 1
            // slot, and 9 photos give a full grid with no slot.
            bean.getPhotoList().takeIf { it.isNotEmpty() }?.let { photos ->
                binding.rvOther.mutable.removeAt(binding.rvOther.mutable.indexOfFirst { !(it as SelectPicBean).isAdd })
                binding.rvOther.mutable.addAll(photos.map { SelectPicBean(it, true) })
                if (binding.rvOther.mutable.filter { (it as SelectPicBean).isAdd }.size < OTHER_PHOTO_LIMIT) {
                    if (binding.rvOther.bindingAdapter.modelCount == OTHER_PHOTO_LIMIT) {
                        // 复用最后一项作为添加占位
                        (binding.rvOther.mutable.last() as SelectPicBean).isAdd = false
                    } else {
                        binding.rvOther.mutable.add(SelectPicBean())
                    }
                }
                binding.rvOther.bindingAdapter.notifyDataSetChanged()
            }

            // The cover reaches the view model directly, without going through enableNext.
            viewModel.actorCover.assign(bean.actorCover)
        }
    }

    private fun initCover() {
        with(binding) {
            ivCoverDiagram.loadRoundCornerImage(R.drawable.actor_cover_diagram, 8.dp)
            ivCover.loadRoundCornerImage(R.drawable.photo_default, 8.dp)
            tvDesc.text = artistCoverTipSpan

            ivCover.clickLimit {
                // A cover that is already set opens a preview, and the album is only offered once
                // the cover has been reset.
                if (viewModel.actorCover.localValue.isNotEmpty()) {
                    ctx?.previewImage(ivCover, listOf(viewModel.actorCover.localValue))
                } else {
                    with(AlbumExt) {
                        // Crops to a 143:181 portrait ratio.
                        openAlbum(
                            isCrop = true,
                            cropRatio = Pair(143f, 181f)
                        ) {
                            it?.firstOrNull()?.path?.let { path ->
                                ivCover.loadRoundCornerImage(path, 8.dp)
                                ivCoverReset.visibility = View.VISIBLE
                                viewModel.actorCover.assign(path)
                            }
                            // Runs even when the album returns nothing, so Next always shows the
                            // view model's current picEnable state.
                            enableNext()
                        }
                    }
                }
            }

            // Clears both the image and the view model value, then re-checks whether Next may be
            // enabled.
            ivCoverReset.clickLimit {
                ivCover.loadRoundCornerImage(R.drawable.photo_default, 8.dp)
                ivCoverReset.visibility = View.GONE
                viewModel.actorCover.clear()
                enableNext()
            }
        }
    }

    private fun initOther() {
        binding.tvOtherDesc.text = artistOtherTipSpan

        binding.rvOther.divider {
            orientation = DividerOrientation.GRID
            setDivider(6, true)
        }.setup {

            it.removeSimpleAnimator()
            addType<SelectPicBean>(R.layout.item_step_other)

            onBind {
                val model = getModel<SelectPicBean>()
                val binding = getBinding<ItemStepOtherBinding>()

                // The add slot shows the default picture and has no reset button.
                binding.ivCover.loadRoundCornerImage(if (model.isAdd) model.path else R.drawable.photo_default, 8.dp)
                binding.ivCoverReset.visibility = if (model.isAdd) View.VISIBLE else View.GONE
            }

            // Tapping a picked photo previews it, while tapping the add slot opens the album.
            onClick(R.id.iv_cover) {
                val model = getModel<SelectPicBean>()
                val binding = getBinding<ItemStepOtherBinding>()

                if (model.isAdd) {
                    ctx?.previewImage(binding.ivCover, listOf(model.path))
                } else {
                    with(AlbumExt) {
                        openAlbum(
                            isCrop = false,
                            minAspectRatio = 0.3,
                            maxSelectNum = OTHER_PHOTO_LIMIT - mutable.filter { (it as SelectPicBean).isAdd }.size
                        ) {
                            // An empty or null result leaves the grid and localModify unchanged.
                            it?.takeIf { l -> l.isNotEmpty() }?.let { l ->
                                localModify = true
                                // The same slot-rebuilding order as in initData: the slot is
                                // removed, the new items are appended, and the slot is added back
                                // only while under the limit.
                                mutable.removeAt(mutable.indexOfFirst { !(it as SelectPicBean).isAdd })
                                mutable.addAll(l.map { m -> SelectPicBean(m.path, true) })
                                if (mutable.filter { (it as SelectPicBean).isAdd }.size < OTHER_PHOTO_LIMIT) {
                                    if (modelCount == OTHER_PHOTO_LIMIT) {
                                        // 复用最后一项作为添加占位
                                        (mutable.last() as SelectPicBean).isAdd = false
                                    } else {
                                        mutable.add(SelectPicBean())
                                    }
                                }
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            onClick(R.id.iv_cover_reset) {
                localModify = true
                // With nine picked there is no add slot. The removed photo is therefore replaced
                // by a fresh trailing item of the kind the list starts with, so a slot reappears.
                if (mutable.filter { (it as SelectPicBean).isAdd }.size == OTHER_PHOTO_LIMIT) {
                    mutable.removeAt(layoutPosition)
                    notifyItemRemoved(layoutPosition)
                    mutable.add(SelectPicBean(""))
                    notifyItemInserted(mutable.size - 1)
                } else {
                    // Below the limit a slot already exists, so removing the item is enough.
                    mutable.removeAt(layoutPosition)
                    notifyItemRemoved(layoutPosition)
                }
            }
        }.models = listOf(SelectPicBean(""))
    }

    fun enableNext() {
        // The enabled state comes entirely from the view model's picEnable.
        binding.tvNext.isEnabled = viewModel.picEnable()
    }

    override fun onVisible() {
        super.onVisible()
        // Reports the page as "add_actor" with the page type "upload_photo" each time the fragment
        // becomes visible.
        pageEvent = PageEvent("add_actor").setPageType("upload_photo")
        pageEvent?.pageStart()
    }

    override fun onInvisible() {
        super.onInvisible()
        pageEvent?.pageStop()
    }
}
