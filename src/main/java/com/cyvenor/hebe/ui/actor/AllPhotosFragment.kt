/*
 * Shows an actor's photos in a two-column image grid and opens a full-screen viewer when one is
 * tapped. The actor comes from the fragment arguments, and its photo URLs are merged into one list
 * that becomes the grid's models. The clicked cell's position and that same model list start the
 * viewer, so the viewer pages through exactly what the grid shows.
 */
package com.cyvenor.hebe.ui.actor

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.databinding.FragmentAllPhotosLayoutBinding
import com.cyvenor.hebe.databinding.ImageItemLayoutBinding

class AllPhotosFragment : BaseFragment(R.layout.fragment_all_photos_layout) {

    companion object {

        /**
         * Callers must put a parcelable ActorInfoBean under this key in the arguments, or the grid
         * stays empty.
         */
        const val ACTORINFOBEAN_KEY = "actorinfobean_key"

    }

    private val binding by binding(FragmentAllPhotosLayoutBinding::bind)

    /**
     * Read lazily, so the arguments are only touched when allPhotos is first built in initView.
     */
    private val actorBean : ActorInfoBean? by lazy {
        arguments?.getParcelable(ACTORINFOBEAN_KEY)
    }

    /**
     * Created once and reused by every viewer popup this fragment opens.
     */
    internal val imageLoader by lazy {
        SmartGlideImageLoader()
    }

    // Cover photos first, then the non-empty role pictures of the actor's works
    private val allPhotos by lazy {
        // The map and filter bind tighter than the plus, so only role pictures lose empty strings
        // and cover entries pass unchanged. For example, 2 covers plus 3 works with one empty
        // rolePic gives 4 items.
        actorBean?.photoListWithCover.orEmpty() + actorBean?.worksExpList.orEmpty()
            .map { it.rolePic }.filter { it.isNotEmpty() }
    }

    override fun initView() {

        // The divider is set to 4, and its true flag is passed to setDivider along with it.
        binding.allPhoto.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(4, true)
        }.setup {
            addType<String>(R.layout.image_item_layout)
            onBind {
                val model = getModel<String>()
                getBinding<ImageItemLayoutBinding>().ivImage.loadImage(
                    model,
                    roundedCorners = true,
                    roundRadius = 8.dp
                )
            }
            // The viewer's start index is modelPosition, the clicked item's index in models.
            onClick(R.id.iv_image) {
                XPopup.Builder(context).asImageViewer(
                    getBinding<ImageItemLayoutBinding>().ivImage,
                    modelPosition,
                    models,
                    { _, _ ->

                    },
                    imageLoader
                ).show()
            }
        }.models = allPhotos

    }

    override fun initData() {
    }
}
