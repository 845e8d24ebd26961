/*
 * Shows two pages, pictures then videos, in a ViewPager2 that only the media switch moves; the
 * video page is given this fragment's arguments.
 */
package com.cyvenor.hebe.ui.actor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.FragmentActorMediaBinding
import com.cyvenor.hebe.utilities.extension.expandTouchArea

/**
 * 演员的图片和视频
 */
class ActorMediaFragment : BaseFragment(R.layout.fragment_actor_media) {

    private val binding by binding(FragmentActorMediaBinding::bind)

    override fun initView() {
        // Swiping is turned off so the switch is the only way to change page, keeping the page and
        // the switch in step.
        binding.picAndVideoViewPager.run {
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@ActorMediaFragment) {

                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    val fragment = when (position) {
                        0 -> ActorPictureFragment()
                        1 -> ActorVideoFragment().apply {
                            // Only the video page is handed this fragment's arguments; the picture
                            // page gets none.
                            arguments = this@ActorMediaFragment.arguments
                        }
                        else -> Fragment()
                    }
                    return fragment
                }

            }
        }
        binding.mediaSwitch.run {
            expandTouchArea()
            // The switch position is used directly as the page index, so 0 shows pictures and 1
            // shows videos, with an animated scroll.
            setSwitchChangeListener { position ->
                binding.picAndVideoViewPager.setCurrentItem(position, true)
            }
        }
    }

    override fun initData() {
    }

}
