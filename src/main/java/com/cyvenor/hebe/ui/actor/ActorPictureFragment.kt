/*
 * Shows the actor's photos from the activity-scoped ActorDetailViewModel in a ViewPager2, one
 * picture per page. initData collects photoListFlow and hands each list to the shared adapter,
 * while initView wires the pager to it. Each page change updates a page-counter progress bar and
 * passes the current URL back to the view model as the blur image. Tapping a page opens a
 * full-screen viewer that keeps the pager in step, and a long press offers a save action gated by
 * a storage permission request.
 */
package com.cyvenor.hebe.ui.actor

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopup.util.XPermission
import com.lxj.xpopup.util.XPopupUtils
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.utilities.collectSourceIn
import com.cyvenor.hebe.databinding.FragmentActorMediaPictureBinding
import com.cyvenor.hebe.databinding.ItemActorDetailPictureViewerBinding
import com.cyvenor.hebe.viewmodels.ActorDetailViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ActorPictureFragment : BaseFragment(R.layout.fragment_actor_media_picture) {

    private val binding: FragmentActorMediaPictureBinding by binding(FragmentActorMediaPictureBinding::bind)
    private val viewModel: ActorDetailViewModel by activityViewModels()

    /**
     * One Glide-backed loader is shared by the full-screen viewer and the save-to-album call.
     */
    private val imageLoader by lazy { SmartGlideImageLoader() }

    /**
     * NONE skips lazy's locking, so this adapter must only be first touched from a single thread.
     */
    private val adapter: BindingAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BindingAdapter().apply {
            addType<String>(R.layout.item_actor_detail_picture_viewer)
            onBind {
                val current = getBinding<ItemActorDetailPictureViewerBinding>()
                val item = getModel<String>()
                current.actorCover.loadImage(item)

                findView<FrameLayout>(R.id.actorPhotoItem).apply {
                    // A builder is made per bind; watchView ties the popup to this item view so
                    // the attach list opens at the pressed spot.
                    val builder = XPopup.Builder(this@onBind.context).watchView(this)
                    setOnLongClickListener {
                        val strings = arrayOf(stringOf(R.string.save))
                        builder.hasShadowBg(true).isViewMode(true)
                        // The list has a single entry, so both callback arguments are ignored and
                        // any selection starts the save.
                        builder.asAttachList(strings, null) { _, _ ->

                            // 检查权限
                            XPermission.create(this@ActorPictureFragment.context, "STORAGE")
                                .callback(object :
                                    XPermission.SimpleCallback {
                                    // Saves the URL bound to this page, captured as item at bind
                                    // time.
                                    override fun onGranted() {
                                        // 保存图片到相册
                                        XPopupUtils.saveBmpToAlbum(
                                            this@ActorPictureFragment.context,
                                            imageLoader,
                                            item
                                        )
                                    }

                                    // On denial nothing happens and no message is shown.
                                    override fun onDenied() {}
                                }).request()
                        }.show()
                        // Returning true consumes the long press so the tap handler does not also
                        // fire.
                        true
                    }
                }
            }
            onClick(R.id.actorPhotoItem) {
                val current = getBinding<ItemActorDetailPictureViewerBinding>()
                // The viewer opens at this item's position over all models; when the user swipes
                // inside it, the callback jumps the pager to the same index without animation.
                XPopup.Builder(context)
                    .asImageViewer(
                        current.actorCover,
                        modelPosition,
                        models,
                        { _, position ->
                            binding.pictureViewPager.setCurrentItem(position, false)
                        },
                        imageLoader
                    )
                    .show()
            }
        }
    }

    override fun initView() {
        binding.pictureViewPager.apply {
            // Keeps two pages on each side of the current one laid out.
            offscreenPageLimit = 2
            adapter = this@ActorPictureFragment.adapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The counter is 1-based: page 0 shows progress 1.
                    binding.progressBar.updateProgress(position + 1)
                    // adapter here is the pager's own property; its models hold only String, the
                    // one registered type.
                    viewModel.updateBlurImageUrl((adapter as BindingAdapter).models?.get(position) as String)
                }
            })
        }
    }

    override fun initData() {
        // Each emission replaces the whole list, with the bar's max set before the models arrive.
        viewModel.photoListFlow.collectSourceIn(this, Lifecycle.State.CREATED) {
            binding.progressBar.setMax(it.size)
            adapter.setModels(it)

            // With zero or one photo the counter is hidden.
            if (it.size <= 1) {
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-applied on every resume so the status bar text stays dark.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
    }

}
