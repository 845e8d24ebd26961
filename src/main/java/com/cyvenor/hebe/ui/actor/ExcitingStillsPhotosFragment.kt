/*
 * Shows an actor's stage photos as swipeable pages with the details of the current work below. The
 * actor comes from the fragment arguments, and only works that have a role picture become pages;
 * the same filtered list drives the page count, the progress bar and the details. initView sets up
 * the pager and its listener, then initData opens the page of the tapped photo and fills the
 * details for it.
 */
package com.cyvenor.hebe.ui.actor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.databinding.FragmentExcitingStillsPhotosLayoutBinding

/**
 * Stage photos of an actor: one page per work with a role picture, the work's details below it.
 */
class ExcitingStillsPhotosFragment : BaseFragment(R.layout.fragment_exciting_stills_photos_layout) {

    private val binding by binding(FragmentExcitingStillsPhotosLayoutBinding::bind)

    private val actorBean: ActorInfoBean? by lazy(LazyThreadSafetyMode.NONE) {
        // With no arguments or no actor, works is empty and the pager has no pages.
        arguments?.getParcelable(ActorMorePhotosActivity.ACTORINFOBEAN_KEY)
    }

    /** Works without a role picture have no page. */
    private val works: List<AddWorkBean> by lazy(LazyThreadSafetyMode.NONE) {
        actorBean?.worksExpList.orEmpty().filter { it.rolePic.isNotEmpty() }
    }

    override fun initView() {
        // The progress bar's maximum is the number of pages, matching the 1-based progress set in
        // showWork.
        binding.progressBar.setMax(works.size)
        binding.pictureViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = works.size
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(container.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    loadImage(works[position].rolePic)
                    container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        binding.pictureViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showWork(position)
        })
    }

    override fun initData() {
        // An empty list leaves the pager empty and the detail views as laid out.
        if (works.isEmpty()) return
        // The page of the photo the user tapped on the detail screen opens first.
        val stagePhoto = arguments?.getString(ActorMorePhotosActivity.SHOW_STAGE_PHOTO_KEY).orEmpty()
        // indexOfFirst gives -1 when no work has the tapped photo, and coerceAtLeast turns that
        // into the first page; a match on the third work gives 2.
        val start = works.indexOfFirst { it.rolePic == stagePhoto }.coerceAtLeast(0)
        binding.pictureViewPager.setCurrentItem(start, false)
        // Called directly because selecting the page that is already current reports no page
        // change, for example when start is 0.
        showWork(start)
    }

    private fun showWork(position: Int) {
        val work = works.getOrNull(position) ?: return
        // Progress is 1-based: the third page, position 2, sets 3 out of works.size.
        binding.progressBar.updateProgress(position + 1)
        // The work name is set without showInfo, so it is shown even when empty.
        binding.workName.text = work.worksName
        showInfo(binding.roleName, R.string.role_name_intro, work.roleName)
        showInfo(binding.playDate, R.string.play_date_intro, work.broadcastDate)
        showInfo(binding.playPlatform, R.string.play_platform_intro, work.broadcastPlat)
        showInfo(binding.workDirector, R.string.work_director_intro, work.coDirectors)
        showInfo(binding.workPlayer, R.string.work_player_intro, work.coActors)
        showInfo(binding.otherInfo, R.string.other, work.otherInfo)
    }

    /** An empty value hides its line. */
    private fun showInfo(view: TextView, label: Int, value: String) {
        view.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        // The label text is always set, even for a hidden line; it is the label, a full-width
        // colon and the value.
        view.text = stringOf(label) + "：" + value
    }
}
