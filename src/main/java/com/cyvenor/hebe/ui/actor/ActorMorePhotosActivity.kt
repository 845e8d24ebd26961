/*
 * Shows an actor's media in swipeable tabs. There is always an all-photos page, a stills page when
 * any work has a non-empty role picture, and a video page when the actor's video is available. The
 * actor bean and an optional stage-photo key come from the intent. Lazy lists build the tab titles
 * and the pages under the same conditions. initView wires the pager and indicator, and initData
 * may then open the stills tab.
 */
package com.cyvenor.hebe.ui.actor

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.databinding.ActorMorePhotosActivityLayoutBinding
import com.cyvenor.hebe.utilities.extension.bindIndicator
import com.cyvenor.hebe.utilities.extension.isAvailable
import com.cyvenor.hebe.utilities.extension.setup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ActorMorePhotosActivity : Hilt_ActorMorePhotosActivity() {

    private val binding: ActorMorePhotosActivityLayoutBinding by binding(inflater = ActorMorePhotosActivityLayoutBinding::inflate)

    companion object {
        // These keys are also used as argument keys for the child fragments, so changing them
        // changes what those fragments receive.
        const val ACTORINFOBEAN_KEY = "actorinfobean_key"
        const val SHOW_STAGE_PHOTO_KEY = "show_stage_photo_key"
    }

    private val actorBean: ActorInfoBean? by lazy {
        // This is null when the extra is missing or is not an ActorInfoBean, and then only the
        // all-photos page is built.
        intent.getParcelableExtra<Parcelable>(ACTORINFOBEAN_KEY) as? ActorInfoBean
    }

    private val showStagePhoto: String by lazy {
        // An empty value means no photo was requested, and initData then skips the tab jump.
        intent.getStringExtra(SHOW_STAGE_PHOTO_KEY) ?: ""
    }

    private val rolePics: List<String> by lazy {
        // Works with an empty role picture are dropped, so a non-empty list means the stills page
        // has something to show.
        actorBean?.worksExpList?.map { it.rolePic }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * Titles must match fragments index for index. Each title is added under the same condition as
     * its page, so editing one list alone misaligns the indicator.
     */
    private val types: List<String> by lazy {
        mutableListOf<String>().apply {
            add(stringOf(R.string.photo_all_character_intro))
            if (rolePics.isNotEmpty()) {
                add(stringOf(R.string.photo_exciting_character_intro))
            }
            actorBean?.let {
                if (it.vrsVid.isAvailable()) {
                    add(stringOf(R.string.video))
                }
            }
        }
    }

    private val fragments: List<Fragment> by lazy {
        mutableListOf<Fragment>().apply {
            add(
                AllPhotosFragment().withArguments(
                    Pair(ACTORINFOBEAN_KEY, actorBean),
                )
            )
            if (rolePics.isNotEmpty()) {
                add(
                    ExcitingStillsPhotosFragment().withArguments(
                        Pair(ACTORINFOBEAN_KEY, actorBean),
                        Pair(SHOW_STAGE_PHOTO_KEY, showStagePhoto)
                    )
                )
            }
            actorBean?.let {
                if (it.vrsVid.isAvailable())
                    add(
                        ActorInfoVideoFragment().withArguments(
                            Pair("videoCover", it.videoCover),
                            Pair("vrsVidStatus", it.vrsVidStatus),
                            Pair("vrsVid", it.vrsVid)
                        )
                    )
            }

        }
    }

    override fun initView() {
        binding.apply {
            // There are at most three pages, so a limit of 2 keeps every page alive from any
            // position.
            morePhotosContainer.offscreenPageLimit = 2
            morePhotosContainer.adapter =
                object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int = fragments.size
                    override fun getItem(position: Int) = fragments[position]
                }

            morePhotosIndicator.bindIndicator(morePhotosContainer)
            morePhotosIndicator.setup(
                this@ActorMorePhotosActivity,
                types.toTypedArray(),
                -1,
                { it.isFollowTouch = false },
                {
                    // Tapping a title jumps straight to that page without a scroll animation.
                    morePhotosContainer.setCurrentItem(it, false)
                }
            )

        }
    }

    override fun initData() {
        if (showStagePhoto.isNotEmpty()) {
            // The pager moves only if the requested photo is a role picture. For example, with
            // rolePics [a, b] and showStagePhoto b, the index is 1. The stills tab, second after
            // the all-photos tab, is then found by its title and selected.
            val rolePicIndex = rolePics.indexOf(showStagePhoto)//剧照下标
            if (rolePicIndex > -1) {
                val index = types.indexOf(stringOf(R.string.photo_exciting_character_intro))
                if (index > -1) {
                    binding.morePhotosContainer.setCurrentItem(index, false)
                }
            }
        }
    }
}
